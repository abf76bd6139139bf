package app.data.dao;

/**
 * Deletes the roster rows of one site and team; binds siteId first, then teamId.
 */
public final class DeleteRosterUsersStatement extends j4.z_2 {
    public DeleteRosterUsersStatement(j4.t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM RosterUser WHERE siteId = ? AND teamId = ?";
    }
}
