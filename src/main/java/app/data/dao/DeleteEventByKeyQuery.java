package app.data.dao;

public final class DeleteEventByKeyQuery extends j4.z_2 {
    public DeleteEventByKeyQuery(j4.t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Deletes every row with this eventKey, whatever its userId.
        return "DELETE FROM Event WHERE eventKey = ?";
    }
}
