/*
 * Queues each event message for storage in the frozen_event table on a single worker thread, so
 * a() returns without waiting on the database. close() lets queued saves finish, shuts down the
 * batch dispatcher started in the constructor, and then closes the database helper.
 */
package app.tracking;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.briravik.android.internal.EventProtos$Message;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** Persists events to SQLite on a single background thread. */
public final class SqlitePersister implements com.briravik.android.core.m_2 {
  public final com.briravik.android.internal.i_2 database;
  public final com.briravik.android.core.l_2 eventScheduler;
  public final ExecutorService executor;

  public SqlitePersister(com.briravik.android.internal.i_2 db, BatchDispatcher scheduler) {
    this.database = db;
    this.eventScheduler = scheduler;
    this.executor = Executors.newSingleThreadExecutor(new com.briravik.android.core.h_2());

    // The dispatcher starts as soon as the persister exists and is shut down only in close().
    scheduler.start();
  }

  @Override public final synchronized void close() {
    Log.d("HeapSQLitePersist", "Flushing events to storage and closing.");

    // Locking the executor makes shutdown atomic with the isShutdown check in a(), so no task is
    // submitted after shutdown and then rejected.
    synchronized (executor) {
      executor.shutdown();
    }
    try {
      // Waits in effect without limit for queued saves to finish before the database closes; if
      // interrupted, closing goes ahead anyway.
      executor.awaitTermination(100000L, TimeUnit.SECONDS);
    } catch (InterruptedException ie) {
      Log.d("HeapSQLitePersist", "Executor interrupted prior to termination: " + ie);
    }

    eventScheduler.shutdown();
    com.briravik.android.internal.i_2 store = database;
    // Taking the store's lock makes the close wait for any save still holding it.
    synchronized(store) {
      store.b.close();
    }

    Log.d("HeapSQLitePersist", "Finished closing.");
  }

  @Override
  public final void a(final EventProtos$Message m) {
    Runnable saveEvent = new Runnable() {
      @Override
      public final void run() {
        com.briravik.android.internal.i_2 store = database;
        synchronized (store) {
          Log.d("HeapEventDB", "Saving event into SQLLite.");
          SQLiteDatabase writableDatabase = store.b.getWritableDatabase();
          ContentValues values = new ContentValues();
          values.put("data", m.m());
          Log.d("HeapEventDB",
              "Saved event into db with id: " + writableDatabase.insert("frozen_event", null, values));
          store.a();
        }
      }
    };
    synchronized (executor) {
      // Once close() has begun, new events are dropped without an error instead of throwing
      // RejectedExecutionException.
      if (!executor.isShutdown()) {
        executor.execute(saveEvent);
      }
    }
  }
}
