package app.data.dao;

/**
 * Deletes the Card whose primaryKey equals the single argument.
 */
public final class DeleteCardByPrimaryKey extends j4.z_2 {
    public DeleteCardByPrimaryKey(j4.t_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        String query = "DELETE FROM Card WHERE primaryKey = ?";
        return query;
    }
}
