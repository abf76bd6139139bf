package app.data.dao;

public final class DeleteAllFeedInfoItemsQuery extends j4.z_2 {
    public DeleteAllFeedInfoItemsQuery(j4.t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Empties EventFeedInfoItem completely, whatever feed entity each item belonged to.
        return "DELETE FROM EventFeedInfoItem";
    }
}
