package app.data.dao;

/**
 * Argument 1 is siteId and argument 2 is userId. Both must match.
 */
public final class DeleteProgramLinkBySiteAndUser extends j4.z_2 {
    public DeleteProgramLinkBySiteAndUser(j4.t_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        String query = "DELETE FROM UserProgramLink WHERE siteId = ? AND userId = ?";
        return query;
    }
}
