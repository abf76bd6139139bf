package app.data.dao;

public final class DeleteAllEventsQuery extends j4.z_2 {
    public DeleteAllEventsQuery(j4.t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Empties Event completely; related tables are cleared by their own queries.
        return "DELETE FROM Event";
    }
}
