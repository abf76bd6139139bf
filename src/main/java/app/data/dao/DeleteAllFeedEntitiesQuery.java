package app.data.dao;

public final class DeleteAllFeedEntitiesQuery extends j4.z_2 {
    public DeleteAllFeedEntitiesQuery(j4.t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Empties EventFeedEntity completely; info items are cleared by their own query.
        return "DELETE FROM EventFeedEntity";
    }
}
