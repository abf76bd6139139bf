package app.data.dao;

/**
 * Removes every CurrentUserId row, whatever its userId.
 */
public final class DeleteAllCurrentUserIds extends j4.z_2 {
    public DeleteAllCurrentUserIds(j4.t_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        String query = "DELETE FROM CurrentUserId";
        return query;
    }
}
