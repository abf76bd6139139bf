package app.data.dao;

public final class DeleteAllSocialInfoQuery extends j4.z_2 {
    public DeleteAllSocialInfoQuery(j4.t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // This delete has no WHERE clause, so every SiteSocialInfo row is removed.
        return "DELETE FROM SiteSocialInfo";
    }
}
