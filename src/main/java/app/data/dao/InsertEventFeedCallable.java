/*
 * Inserts one EventFeedEntity through the DAO's feedEntityInsertionAdapter inside a Room
 * transaction and returns the new row id, boxed as a Long.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import com.fenrolin.mobile.data.entity.EventFeedEntity;

import java.util.concurrent.Callable;

public final class InsertEventFeedCallable implements Callable {
   public final EventDaoImpl dao;
   public final EventFeedEntity entity;

   public InsertEventFeedCallable(EventDaoImpl dao, EventFeedEntity entity) {
      this.dao = dao;
      this.entity = entity;
   }

   @Override
   public final Object call() {
      EventDaoImpl ref = this.dao;
      RoomDatabase database = ref.database;
      database.beginTransaction();
      try {
         long id = ref.feedEntityInsertionAdapter.insertAndReturnId(this.entity);
         database.setTransactionSuccessful();
         return id;
      } finally {
         // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
         // transaction back.
         database.endTransaction();
      }
   }
}
