package app.data.dao;

/**
 * Empties UserToEventRef for all users and events.
 */
public final class DeleteAllEventRefs extends j4.z_2 {
    public DeleteAllEventRefs(j4.t_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        String query = "DELETE FROM UserToEventRef";
        return query;
    }
}
