package app.data.dao;

/**
 * Sets one thread's unreadCount to 0; an unmatched key changes nothing.
 */
public final class ChatDao_Impl$ClearUnreadCountStatement extends j4.z_2 {
    public ChatDao_Impl$ClearUnreadCountStatement(j4.t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String b() {
        return "UPDATE ChatThread SET unreadCount = 0 WHERE chatThreadKey = ?";
    }
}
