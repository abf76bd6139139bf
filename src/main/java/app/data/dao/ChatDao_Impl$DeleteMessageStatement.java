package app.data.dao;

/**
 * Deletes the message with the bound id; its thread row stays.
 */
public final class ChatDao_Impl$DeleteMessageStatement extends j4.z_2 {
    public ChatDao_Impl$DeleteMessageStatement(j4.t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String b() {
        return "DELETE FROM ChatMessage WHERE chatMessageId = ?";
    }
}
