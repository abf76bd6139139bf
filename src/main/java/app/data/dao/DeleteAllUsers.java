package app.data.dao;

/**
 * Deletes every User row, whatever its familyId.
 */
public final class DeleteAllUsers extends j4.z_2 {
    public DeleteAllUsers(j4.t_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        String query = "DELETE FROM User";
        return query;
    }
}
