package app.data.dao;

import androidx.room.RoomDatabase;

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
      RoomDatabase database = ref.database;
      // q() is reached only if the adapter's f() returns normally; m() runs on every path after
      // c().
      database.beginTransaction();
      try {
         ref.feedItemDeletionAdapter.f(this.removes);
         database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         database.endTransaction();
      }
   }
}
