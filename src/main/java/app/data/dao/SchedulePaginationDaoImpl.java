package app.data.dao;

public final class SchedulePaginationDaoImpl implements SchedulePaginationDao {
   /**
    * Neither constructed object is stored; the instance holds no fields.
    */
   public SchedulePaginationDaoImpl(j4.t_2 database) {
      new SchedulePaginationInsertAdapter(database);
      new SchedulePaginationDeleteAll(database);
   }
}
