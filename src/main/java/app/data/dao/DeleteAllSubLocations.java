package app.data.dao;

/**
 * Clears SubLocation only; takes no parameters, so nothing is bound.
 */
public final class DeleteAllSubLocations extends j4.z_2 {
  public @Override String b() {
    final String _query = "DELETE FROM SubLocation";
    return _query;
  }

  public DeleteAllSubLocations(j4.t_2 __db) {
    super(__db);
  }
}
