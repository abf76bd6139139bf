package app.data.dao;

/**
 * SQLite table names ignore case, so LOCATION matches the Location table.
 */
public final class DeleteLocationsBySiteId extends j4.z_2 {
  public @Override String b() {
    final String _query = "DELETE FROM LOCATION WHERE siteId = ?";
    return _query;
  }

  public DeleteLocationsBySiteId(j4.t_2 __db) {
    super(__db);
  }
}
