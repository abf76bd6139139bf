package app.data.dao;

public final class SchedulePaginationDeleteAll extends j4.z_2 {
   public SchedulePaginationDeleteAll(j4.t_2 database) {
      super(database);
   }

   @Override
   public final String b() {
      // No WHERE clause, so rows for every userId are removed.
      return "DELETE FROM SchedulePagination";
   }
}
