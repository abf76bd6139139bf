package app.data.dao;

/**
 * Deletes the single thread row whose chatThreadKey equals the bound key.
 */
public final class ChatDao_Impl$DeleteThreadStatement extends j4.z_2 {
    public ChatDao_Impl$DeleteThreadStatement(j4.t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String b() {
        return "DELETE FROM ChatThread WHERE chatThreadKey = ?";
    }
}
