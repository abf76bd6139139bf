package app.data.dao;

/**
 * Removes every Address row; takes no parameters, so nothing is bound.
 */
public final class DeleteAllAddresses extends j4.z_2 {
  public @Override String b() {
    final String _query = "DELETE FROM Address";
    return _query;
  }

  public DeleteAllAddresses(j4.t_2 __db) {
    super(__db);
  }
}
