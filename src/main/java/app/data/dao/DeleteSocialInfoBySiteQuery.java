package app.data.dao;

public final class DeleteSocialInfoBySiteQuery extends j4.z_2 {
    public DeleteSocialInfoBySiteQuery(j4.t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // This delete is limited to one site, whose id is bound at index 1.
        return "DELETE FROM SiteSocialInfo WHERE siteId = ?";
    }
}
