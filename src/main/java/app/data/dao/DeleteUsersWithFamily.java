package app.data.dao;

/**
 * Deletes users with familyId above 0. Users with 0 or a negative id stay.
 */
public final class DeleteUsersWithFamily extends j4.z_2 {
    public DeleteUsersWithFamily(j4.t_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        String query = "DELETE FROM User WHERE familyId > 0";
        return query;
    }
}
