package app.data.dao;

import com.fenrolin.mobile.data.entity.SchedulePagination;

public final class SchedulePaginationInsertAdapter extends j4.h_2 {
   public SchedulePaginationInsertAdapter(j4.t_2 database) {
      super(database, 1);
   }

   @Override
   public final String b() {
      // OR REPLACE overwrites a conflicting row instead of failing the insert.
      return "INSERT OR REPLACE INTO `SchedulePagination` (`userId`,`pageNumber`,`totalPages`) VALUES (?,?,?)";
   }

   @Override
   public final void d(n4.f_2 statement, Object entity) {
      SchedulePagination value = (SchedulePagination) entity;
      statement.G(1, value.getUserId());
      // Null counts use s0 instead of n. Positions 2 and 3 match the column list.
      if (value.getPageNumber() == null) {
         statement.s0(2);
      } else {
         statement.n(2, value.getPageNumber().intValue());
      }

      if (value.getTotalPages() == null) {
         statement.s0(3);
      } else {
         statement.n(3, value.getTotalPages().intValue());
      }
   }
}
