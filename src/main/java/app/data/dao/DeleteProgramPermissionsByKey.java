package app.data.dao;

/**
 * Deletes ProgramPermission rows for programKey. A NULL key matches nothing.
 */
public final class DeleteProgramPermissionsByKey extends j4.z_2 {
    public DeleteProgramPermissionsByKey(j4.t_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        String query = "\n        DELETE FROM ProgramPermission\n        WHERE programKey = ?\n    ";
        return query;
    }
}
