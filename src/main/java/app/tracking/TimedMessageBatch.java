/*
 * Pairs a message batch with a long timestamp; both are fixed at construction and read through
 * public final fields.
 */
package app.tracking;

import com.briravik.android.internal.EventProtos$MessageBatch;

public final class TimedMessageBatch
{
  public TimedMessageBatch(EventProtos$MessageBatch b, long ts)
  {
    batch = b;
    timestamp = ts;
  }

  public final EventProtos$MessageBatch batch;
  public final long timestamp;
}
