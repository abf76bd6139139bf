package app.data.dao;

/**
 * Removes all team refs of one user. Team rows stay.
 */
public final class DeleteUserTeamRefsByUser extends j4.z_2 {
    public DeleteUserTeamRefsByUser(j4.t_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        String query = "DELETE FROM UserToTeamRef WHERE userKey = ?";
        return query;
    }
}
