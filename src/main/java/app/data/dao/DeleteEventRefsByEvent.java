package app.data.dao;

/**
 * Removes every user's ref to one event.
 */
public final class DeleteEventRefsByEvent extends j4.z_2 {
    public DeleteEventRefsByEvent(j4.t_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        String query = "DELETE FROM UserToEventRef WHERE eventKey = ?";
        return query;
    }
}
