package app.data.dao;

public final class DeleteAllProgramLinksQuery extends j4.z_2 {
    public DeleteAllProgramLinksQuery(j4.t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // This delete has no WHERE clause, so every SiteProgramLink row is removed.
        return "DELETE FROM SiteProgramLink";
    }
}
