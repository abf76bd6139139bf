package app.data.dao;

/**
 * Deletes every message of one thread; the thread row stays.
 */
public final class ChatDao_Impl$DeleteMessagesByThreadStatement extends j4.z_2 {
    public ChatDao_Impl$DeleteMessagesByThreadStatement(j4.t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String b() {
        return "DELETE FROM ChatMessage WHERE chatThreadKey = ?";
    }
}
