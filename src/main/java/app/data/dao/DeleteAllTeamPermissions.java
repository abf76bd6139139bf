package app.data.dao;

/**
 * Empties TeamPermission for every programPermissionId.
 */
public final class DeleteAllTeamPermissions extends j4.z_2 {
    public DeleteAllTeamPermissions(j4.t_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        String query = "DELETE FROM TeamPermission";
        return query;
    }
}
