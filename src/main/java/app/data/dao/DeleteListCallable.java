/*
 * Passes the stored list to the DAO's feedItemDeletionAdapter through its f method, between calls
 * on the DAO's database, and returns Unit.
 */
package app.data.dao;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteListCallable implements Callable {
   public final EventDaoImpl dao;
   public final List removes;

   public DeleteListCallable(EventDaoImpl dao, ArrayList removes) {
      this.dao = dao;
      this.removes = removes;
   }

   @Override
   public final Object call() {
      EventDaoImpl ref = this.dao;
      j4.t_2 database = ref.database;
      database.c();
      try {
         ref.feedItemDeletionAdapter.f(this.removes);
         // q is reached only when f returns normally; m in the finally runs either way, after c
         // ran before the try.
         database.q();
         return Unit.INSTANCE;
      } finally {
         database.m();
      }
   }
}
