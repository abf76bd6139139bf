package app.data.dao;

/**
 * Removes all user refs of one team. User rows stay.
 */
public final class DeleteUserTeamRefsByTeam extends j4.z_2 {
    public DeleteUserTeamRefsByTeam(j4.t_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        String query = "DELETE FROM UserToTeamRef WHERE teamKey = ?";
        return query;
    }
}
