package app.data.dao;

/**
 * A NULL program key deletes nothing, because programKey = NULL is never true.
 */
public final class DeleteTeamsByProgramStatement extends j4.z_2 {
    public DeleteTeamsByProgramStatement(j4.t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM Team WHERE programKey = ?";
    }
}
