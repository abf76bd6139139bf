package app.data.dao;

public final class DeleteCheckInsForEventQuery extends j4.z_2 {
    public DeleteCheckInsForEventQuery(j4.t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Deletes all check-ins for one event; eventKey is the only placeholder.
        return "DELETE FROM CheckIn WHERE eventKey = ?";
    }
}
