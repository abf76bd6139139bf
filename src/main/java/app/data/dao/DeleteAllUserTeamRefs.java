package app.data.dao;

/**
 * Empties UserToTeamRef. User and Team rows are not touched.
 */
public final class DeleteAllUserTeamRefs extends j4.z_2 {
    public DeleteAllUserTeamRefs(j4.t_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        String query = "DELETE FROM UserToTeamRef";
        return query;
    }
}
