package app.data.dao;

/**
 * Finds team permissions through the ProgramPermission join. It must run before those program rows
 * are deleted, because afterwards nothing would match.
 */
public final class DeleteTeamPermissionsByProgramKey extends j4.z_2 {
    public DeleteTeamPermissionsByProgramKey(j4.t_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        String query = "\n        DELETE FROM TeamPermission\n        WHERE programPermissionId IN (\n            SELECT t.programPermissionId\n            FROM TeamPermission AS t\n            INNER JOIN ProgramPermission AS p\n                USING (programPermissionId)\n            WHERE p.programKey = ?\n        )\n    ";
        return query;
    }
}
