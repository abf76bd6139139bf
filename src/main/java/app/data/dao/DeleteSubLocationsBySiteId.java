package app.data.dao;

/**
 * Removes sub-locations of one site; LocationDao2.deleteById binds the id.
 */
public final class DeleteSubLocationsBySiteId extends j4.z_2 {
  public @Override String b() {
    final String _query = "DELETE FROM SubLocation WHERE siteId = ?";
    return _query;
  }

  public DeleteSubLocationsBySiteId(j4.t_2 __db) {
    super(__db);
  }
}
