/*
 * Inserts the stored event list through the DAO's eventInsertionAdapter in a single Room
 * transaction and returns Unit.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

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
      RoomDatabase database = ref.database;
      database.beginTransaction();
      try {
         ref.eventInsertionAdapter.insert(this.events);
         database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         // An insert that throws skips setTransactionSuccessful, so endTransaction rolls back the
         // whole list, not just the failing event.
         database.endTransaction();
      }
   }
}
