package app.data.dao;

/**
 * Empties UserProgramLink for every site and user.
 */
public final class DeleteAllProgramLinks extends j4.z_2 {
    public DeleteAllProgramLinks(j4.t_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        String query = "DELETE FROM UserProgramLink";
        return query;
    }
}
