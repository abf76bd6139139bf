package app.data.dao;

/**
 * Empties ProgramPermission. TeamPermission rows are not removed by this statement.
 */
public final class DeleteAllProgramPermissions extends j4.z_2 {
    public DeleteAllProgramPermissions(j4.t_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        String query = "DELETE FROM ProgramPermission";
        return query;
    }
}
