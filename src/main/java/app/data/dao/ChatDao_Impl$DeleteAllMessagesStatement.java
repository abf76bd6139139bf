package app.data.dao;

/**
 * Clears the ChatMessage table; rows in ChatThread are left untouched.
 */
public final class ChatDao_Impl$DeleteAllMessagesStatement extends j4.z_2 {
    public ChatDao_Impl$DeleteAllMessagesStatement(j4.t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String b() {
        return "DELETE FROM ChatMessage";
    }
}
