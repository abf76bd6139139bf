/*
 * Forwards event messages to a delegate sink only while tracking is on; tracking-enabled and
 * tracking-disabled events arriving through b() switch the flag, and other event kinds leave it as
 * it is.
 */
package app.tracking;

import com.briravik.android.internal.EventProtos$Message;

/** A switchable event sink which can be toggled by tracking events to disable or enable tracking. */
public final class GatedEventSink extends Object
  implements com.briravik.android.core.m_2, com.briravik.android.core.k_2
{

  public final com.briravik.android.core.m_2 delegate;
  /**
   * Volatile because b() is not synchronized, so a toggle made on one thread is seen by the next
   * a() on another; starting true lets events through until a disable arrives.
   */
  public volatile boolean enabled = true;

  @Override
  public final void b(com.briravik.android.core.i_2 activityEvent) {
    switch (activityEvent.a) {
      case TRACKING_ENABLED:
        enabled = true;
        break;
      case TRACKING_DISABLED:
        enabled = false;
        break;
    }
  }

  public GatedEventSink(com.briravik.android.eventdef.e_2 del) {
    delegate = del;
  }

  @Override
  public final synchronized void a(EventProtos$Message m) {
    if (!enabled) {
      return;
    }

    delegate.a(m);
  }

  @Override
  public final synchronized void close() {
    if (delegate != null)
      delegate.close();
  }
}
