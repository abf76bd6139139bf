package app.data.dao;

/**
 * Removes every event ref of one user. Other users' refs stay.
 */
public final class DeleteEventRefsByUser extends j4.z_2 {
    public DeleteEventRefsByUser(j4.t_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        String query = "DELETE FROM UserToEventRef WHERE userKey = ?";
        return query;
    }
}
