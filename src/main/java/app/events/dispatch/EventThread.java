/*
 * Runs tasks one at a time on a single worker thread that exists only while tasks are pending.
 * post counts each task under the class lock, creates the single-thread executor when none exists,
 * and submits a wrapper. The wrapper logs and rethrows any failure and decrements the count. When
 * the count reaches zero, the executor is shut down and cleared, so the next post starts a new
 * thread. execute runs a task inline when it is already on that thread.
 */
package app.events.dispatch;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class EventThread extends Thread {
    public static final Logger logger;
    public static ExecutorService executor;
    public static EventThread current;
    public static final ThreadFactory threadFactory;
    public static int pendingTaskCount;

    static {
        logger = Logger.getLogger(EventThread.class.getName());
        executor = null;
        current = null;
        threadFactory = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                // Records the created thread so execute can recognise it.
                current = new EventThread(r);
                current.setName("EventThread");
                current.setDaemon(Thread.currentThread().isDaemon());
                return current;
            }
        };
        pendingTaskCount = 0;
    }

    public EventThread(Runnable r) {
        super(r);
    }

    public static void execute(Runnable r) {
        if (Thread.currentThread() == current) {
            r.run();
        } else {
            post(r);
        }
    }

    public static void post(Runnable r) {
        Executor ex;
        synchronized (EventThread.class) {
            // The task is counted before it is submitted, so a finishing task cannot see zero and
            // shut down the executor this task is about to use.
            pendingTaskCount++;
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor(threadFactory);
            }
            ex = executor;
        }

        ex.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    r.run();
                } catch (Throwable t) {
                    logger.log(Level.SEVERE, "Task threw exception", t);
                    throw t;
                } finally {
                    // Shut the executor down once no tasks are left
                    synchronized (EventThread.class) {
                        if (--pendingTaskCount == 0) {
                            executor.shutdown();
                            executor = null;
                            current = null;
                        }
                    }

                }
            }
        });
    }
}
