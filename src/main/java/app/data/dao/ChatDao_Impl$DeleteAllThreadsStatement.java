package app.data.dao;

/**
 * Clears the ChatThread table; the ChatMessage rows stay stored.
 */
public final class ChatDao_Impl$DeleteAllThreadsStatement extends j4.z_2 {
    public ChatDao_Impl$DeleteAllThreadsStatement(j4.t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String b() {
        return "DELETE FROM ChatThread";
    }
}
