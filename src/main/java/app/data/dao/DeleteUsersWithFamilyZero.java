package app.data.dao;

/**
 * Deletes users with familyId 0. Users with positive or negative ids stay.
 */
public final class DeleteUsersWithFamilyZero extends j4.z_2 {
    public DeleteUsersWithFamilyZero(j4.t_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        String query = "DELETE FROM User WHERE familyId = 0";
        return query;
    }
}
