package app.data.dao;

/**
 * Empties Card. CardTimestamp rows are not touched by this statement.
 */
public final class DeleteAllCards extends j4.z_2 {
    public DeleteAllCards(j4.t_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        String query = "DELETE FROM Card";
        return query;
    }
}
