/*
 * Wraps a tab host's change listener: each tab change goes to the original listener first, then is
 * recorded as a click event on the newly selected tab view, tagged with the tab id. Any failure
 * while recording, other than ThreadDeath, is handed to e_2.a and does not reach the caller.
 */
package app.tracking;

import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;

import com.briravik.android.internal.EventProtos$Event;
import com.briravik.android.internal.EventProtos$Message;
import com.briravik.android.internal.EventProtos$ViewInfo;

public final class TabChangeTracker
	implements OnTabChangeListener
{
  public TabChangeTracker(TabHost tabHost, OnTabChangeListener del,
      com.briravik.android.internal.e_2 eventSink, TrackingSettings trackingSettings)
  {
    this.tabHost = tabHost;
    this.delegateListener = del;
    this.eventSink = eventSink;
    this.trackingHost = trackingSettings;
  }

  @Override
  public final void onTabChanged(String tabId)
  {
    // The delegate may be null; it runs before tracking, so a tracking failure cannot stop it.
    if (delegateListener != null)
      delegateListener.onTabChanged(tabId);

    try {
      trackTabSelection(tabId);
    } catch (ThreadDeath death) {
      throw death;
    } catch (Throwable t) {
      com.briravik.android.core.e_2.a(t);
    }
  }

  public final void trackTabSelection(String tabId)
  {
    if (com.briravik.android.core.e_2.d) {
      return;
    }

    // The cast requires the supplied sink to be an x_2; any other type throws ClassCastException,
    // which onTabChanged catches.
    com.briravik.android.internal.x_2 recorder = (com.briravik.android.internal.x_2) eventSink;
    com.briravik.android.internal.l_2 gate = recorder.c;
    // gate.a() runs whenever the gate's flag is clear, even if h() then suppresses the event.
    if (!gate.a) {
      gate.a();
      if (!recorder.h()) {
        // Record a click on the currently selected tab view, tagged with the tab id.
        EventProtos$Message.a_2 messageBuilder = recorder.b.i(EventProtos$Message.b_2.EVENT);
        EventProtos$ViewInfo.a_2 viewInfo = recorder.c(tabHost.getCurrentTabView(), true);
        viewInfo.n();
        EventProtos$ViewInfo.D(viewInfo.d, tabId);
        EventProtos$Event.b_2 eventBuilder = messageBuilder.p().w();
        EventProtos$Event.Click.a_2 clickBuilder = messageBuilder.p().I().w();
        clickBuilder.p(viewInfo);
        // Builders are finished from the inside out: the click into the event, the event into the
        // message, and the built message is then passed to recorder.a.
        eventBuilder.q(clickBuilder.k());
        messageBuilder.q(eventBuilder.k());
        EventProtos$Message message = messageBuilder.k();
        recorder.a.a(message);
      }
    }
  }

  public final com.briravik.android.internal.e_2 eventSink;
  public final OnTabChangeListener delegateListener;
  public final TrackingContract trackingHost;
  public final TabHost tabHost;
}
