package app.data.dao;

/**
 * Matches only rows stored with isOnExtraPage true, which are bound as 1.
 */
public final class ChatDao_Impl$DeleteExtraPageMessagesStatement extends j4.z_2 {
    public ChatDao_Impl$DeleteExtraPageMessagesStatement(j4.t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String b() {
        return "DELETE FROM ChatMessage WHERE isOnExtraPage = 1";
    }
}
