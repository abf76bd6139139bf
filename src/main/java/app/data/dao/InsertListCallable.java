package app.data.dao;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertListCallable implements Callable {
   public final EventDaoImpl dao;
   public final List events;

   public InsertListCallable(EventDaoImpl dao, List events) {
      this.dao = dao;
      this.events = events;
   }

   @Override
   public final Object call() {
      EventDaoImpl ref = this.dao;
      j4.t_2 database = ref.database;
      // c() is outside try, so m() runs only if c() succeeded. q() is skipped when the adapter
      // throws.
      database.c();
      try {
         ref.eventInsertionAdapter.f(this.events);
         database.q();
         return Unit.INSTANCE;
      } finally {
         database.m();
      }
   }
}
