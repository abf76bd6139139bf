package app.data.dao;

/**
 * Empties RosterUser without touching Team; deleteAllTeams runs this statement.
 */
public final class DeleteAllRosterUsersStatement extends j4.z_2 {
    public DeleteAllRosterUsersStatement(j4.t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM RosterUser";
    }
}
