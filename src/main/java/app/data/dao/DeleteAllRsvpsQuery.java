package app.data.dao;

public final class DeleteAllRsvpsQuery extends j4.z_2 {
    public DeleteAllRsvpsQuery(j4.t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Empties EventRsvp for every event and user.
        return "DELETE FROM EventRsvp";
    }
}
