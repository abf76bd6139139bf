/*
 * Listens to an ObservableView's scroll callbacks and forwards each scroll-state change to that
 * view's ScrollStateTracker, which is kept in a shared WeakHashMap.
 */
package app.tracking;

import java.util.WeakHashMap;

import com.briravik.android.core.HeapErrorHandler;
import widget.ObservableView;

public final class WeakViewListener implements ObservableView.ScrollListener {
    public final ObservableView view;
    public final TrackingContract config;

    public WeakViewListener(ObservableView observableView, TrackingSettings config) {
        this.view = observableView;
        this.config = config;
        // A tracker is built every time but stored only if the view has none, so creating a second
        // listener keeps the existing tracker's state. The weak key lets the entry drop once the
        // view is unreachable.
        ScrollStateTracker scrollStateTracker = new ScrollStateTracker();
        WeakHashMap map = ScrollStateTracker.instances;
        if (!map.containsKey(observableView)) {
            map.put(observableView, scrollStateTracker);
        }
    }

    
    @Override
    public final void onScrolled(float offset, int position) {
    }

    
    @Override
    public final void onScrollStateChanged(int state) {
        try {
            if (!HeapErrorHandler.disabled) {
                ScrollStateTracker.forKey(this.view).setScrollState(state);
            }
        } catch (ThreadDeath death) {
            throw death;
        } catch (Throwable error) {
            HeapErrorHandler.handleFatal(error);
        }
    }
}
