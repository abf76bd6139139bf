/*
 * Listens for scroll-state changes on a legacy scroll view and passes each new state to the
 * tracker for that view in ScrollStateTracker2's shared instance map; scroll position updates are
 * ignored.
 */
package app.tracking;

import widget.LegacyScrollView;
import widget.LegacyScrollView.LegacyScrollListener;

public final class ScrollStateTracker implements LegacyScrollListener {

  public final TrackingContract tracker;
  public final LegacyScrollView view;

  public ScrollStateTracker(LegacyScrollView view, TrackingSettings settings) {
    this.view = view;
    this.tracker = settings;

    ScrollStateTracker2 stateTracker = new ScrollStateTracker2();
    // Registers a tracker only for a view not yet in the map, so a second listener on the same
    // view shares the first one's state.
    if (!ScrollStateTracker2.instances.containsKey(view)) {
      ScrollStateTracker2.instances.put(
          view, stateTracker);
    }
  }

  @Override
  public final void onScrollStateChanged(int newScrollState) {
    try {
      if (!com.briravik.android.core.e_2.d) {
        ScrollStateTracker2.forKey(this.view).setScrollState(newScrollState);
      }
    } catch (ThreadDeath death) {
      // ThreadDeath is rethrown so stopping the thread still works; any other failure goes to
      // e_2.a instead of reaching the scroll view.
      throw death;
    } catch (Throwable t) {
      com.briravik.android.core.e_2.a(t);
    }
  }

  @Override
  public final void onScrolled(float percentX, int percentY) {
  }
}
