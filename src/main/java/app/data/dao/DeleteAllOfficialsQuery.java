package app.data.dao;

/**
 * This delete has no WHERE clause, so every Official row is removed.
 */
public final class DeleteAllOfficialsQuery extends j4.z_2 {
    public DeleteAllOfficialsQuery(j4.t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM Official";
    }
}
