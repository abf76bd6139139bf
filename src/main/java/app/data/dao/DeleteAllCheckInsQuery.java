package app.data.dao;

public final class DeleteAllCheckInsQuery extends j4.z_2 {
    public DeleteAllCheckInsQuery(j4.t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Empties the CheckIn table for every event and user.
        return "DELETE FROM CheckIn";
    }
}
