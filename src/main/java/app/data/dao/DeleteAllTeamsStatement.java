package app.data.dao;

/**
 * Empties Team without touching RosterUser; clearTeams runs this statement.
 */
public final class DeleteAllTeamsStatement extends j4.z_2 {
    public DeleteAllTeamsStatement(j4.t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM Team";
    }
}
