package app.data.dao;

/**
 * Parameter order matters: siteId binds first, the parent location key second.
 */
public final class DeleteSubLocationBySiteAndParent extends j4.z_2 {
  public @Override String b() {
    final String _query = "DELETE FROM SubLocation WHERE siteId = ? AND parentLocationKey = ?";
    return _query;
  }

  public DeleteSubLocationBySiteAndParent(j4.t_2 __db) {
    super(__db);
  }
}
