package app.data.dao;

/**
 * Clears Location only; sub-locations and addresses have their own statements.
 */
public final class DeleteAllLocations extends j4.z_2 {
  public @Override String b() {
    final String _query = "DELETE FROM Location";
    return _query;
  }

  public DeleteAllLocations(j4.t_2 __db) {
    super(__db);
  }
}
