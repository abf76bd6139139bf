/*
 * Runs a repeating upload loop on the given handler. Each run reads a batch from the EventStore,
 * submits it through the uploader when it holds messages, and queues the next run intervalMs later
 * while running is true. A 2xx response deletes the sent rows under the store's lock. Other
 * responses are only logged, so their rows stay for a later run. start begins the loop; shutdown
 * stops it and quits the handler's looper.
 */
package app.tracking;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Log;

import com.briravik.__shaded__.com.google.protobuf.Empty;
import com.briravik.android.core.ProtoRequest;
import com.briravik.android.core.Shutdownable;
import com.briravik.android.core.SocketSetupException;
import com.briravik.android.internal.EventStore;

import java.io.IOException;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import net.ResponseListener;

public final class BatchDispatcher implements Shutdownable {
    /**
     * Fifteen seconds expressed as 15000 milliseconds, the starting value of intervalMs.
     */
    public static final long DEFAULT_FLUSH_INTERVAL_MS;
    public final EventStore eventStore;
    public final Handler handler;
    public final AtomicBoolean running;
    public final Runnable flushTask;
    public final ResponseListener uploader;
    /**
     * Read on every reschedule. Being volatile, a write from any thread is seen by the handler
     * thread without a lock.
     */
    public volatile long intervalMs;

    static {
        DEFAULT_FLUSH_INTERVAL_MS = TimeUnit.SECONDS.toMillis(15L);
    }

    public BatchDispatcher(Handler handler, EventStore eventStore, ResponseListener uploader) {
        super();
        this.running = new AtomicBoolean(false);
        this.flushTask = new Runnable() {
            @Override
            public final void run() {
                final TimedMessageBatch batch;
                try {
                    batch = BatchDispatcher.this.eventStore.readBatch();
                }
                catch (SocketSetupException e) {
                    Log.e("HeapHandlerNetDispatch", new StringBuilder(32).append("Error reading events: ").append(e).toString());
                    // A read error still requeues the task, so a failing store is retried every
                    // interval instead of ending the loop.
                    if (BatchDispatcher.this.running.get()) {
                        BatchDispatcher.this.handler.postDelayed(this, BatchDispatcher.this.intervalMs);
                    }
                    return;
                }

                // An empty batch sends nothing but still reaches the reschedule below.
                if (batch.batch.getMessagesCount() > 0) {
                    BatchDispatcher.this.uploader.submit(new ProtoRequest<>(batch.batch, new ProtoRequest.ResponseCallback<Empty>() {
                        @Override
                        public final void onResponse(int code, URL url, Empty response, IOException error) {
                            if ((code >= 200) && (code < 300)) {
                                Log.d("HeapHandlerNetDispatch", new StringBuilder(33).append("Successfully sent a batch. Received ").append(Integer.toString(code)).append(" response from ").append(url).toString());
                                EventStore store = BatchDispatcher.this.eventStore;
                                // Holding the store's monitor keeps the row delete and the
                                // onEventsDeleted notice together against other code that locks
                                // the same store.
                                synchronized (store) {
                                    long lastId = batch.timestamp;
                                    // Drop the rows that were part of the sent batch.
                                    if (lastId >= 0L) {
                                        SQLiteDatabase db = store.dbHelper.getWritableDatabase();
                                        db.delete("frozen_event", "_id <= ?", new String[]{Long.toString(lastId)});
                                    }

                                    // Called even when lastId is negative and no rows were
                                    // deleted.
                                    store.onEventsDeleted();
                                }
                            }
                            else if (error == null) {
                                Log.w("Heap", new StringBuilder(58).append("Received ").append(Integer.toString(code)).append(" response from ").append(url).toString());
                            }
                            else {
                                Log.w("Heap", "Batch request failed due to following exception: ", error);
                            }
                        }
                    }, null));
                }

                // The next run is queued right after submit, without waiting for the response. It
                // is queued only while running is true, which lets shutdown end the loop.
                if (BatchDispatcher.this.running.get()) {
                    BatchDispatcher.this.handler.postDelayed(this, BatchDispatcher.this.intervalMs);
                }
            }
        };
        this.intervalMs = BatchDispatcher.DEFAULT_FLUSH_INTERVAL_MS;
        this.handler = handler;
        this.eventStore = eventStore;
        this.uploader = uploader;
    }

    public final void start() {
        this.running.set(true);
        this.handler.postDelayed(this.flushTask, this.intervalMs);
    }

    @Override
    public final void shutdown() {
        // running is cleared first so a run already in progress does not requeue itself after
        // removeCallbacks. quitSafely then stops the looper, so a later start cannot post to it.
        this.running.set(false);
        Handler handler = this.handler;
        handler.removeCallbacks(this.flushTask);
        handler.getLooper().quitSafely();
    }
}
