package app.data.dao;

/**
 * The single ? takes the formatted LocationKey string bound in deleteByKey.
 */
public final class DeleteLocationByKey extends j4.z_2 {
  public @Override String b() {
    final String _query = "DELETE FROM Location WHERE locationKey = ?";
    return _query;
  }

  public DeleteLocationByKey(j4.t_2 __db) {
    super(__db);
  }
}
