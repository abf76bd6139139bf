package app.data.dao;

public final class DeleteRsvpsForEventQuery extends j4.z_2 {
    public DeleteRsvpsForEventQuery(j4.t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Deletes all RSVPs for one event; eventKey is the only placeholder.
        return "DELETE FROM EventRsvp WHERE eventKey = ?";
    }
}
