package app.data.dao;

/**
 * Empties Family. User rows keep their familyId values.
 */
public final class DeleteAllFamilies extends j4.z_2 {
    public DeleteAllFamilies(j4.t_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        String query = "DELETE FROM Family";
        return query;
    }
}
