package app.data.dao;

public final class DeleteOfficialsByProgramKeyQuery extends j4.z_2 {
    public DeleteOfficialsByProgramKeyQuery(j4.t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // The program key bound here must be formatted the same way as the stored keys.
        return "DELETE FROM Official WHERE programKey = ?";
    }
}
