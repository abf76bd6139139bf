package app.data.dao;

/**
 * Deletes the User with this userKey. Refs in other tables stay.
 */
public final class DeleteUserByKey extends j4.z_2 {
    public DeleteUserByKey(j4.t_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        String query = "DELETE FROM User WHERE userKey = ?";
        return query;
    }
}
