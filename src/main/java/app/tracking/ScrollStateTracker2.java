/*
 * Keeps per-key trackers in a static WeakHashMap and turns raw scroll-state integers into
 * ScrollState values, setting a dragging flag when a drag is seen.
 */
package app.tracking;

import java.util.WeakHashMap;

public final class ScrollStateTracker2 {
    public static final WeakHashMap instances;

    static {
        // A WeakHashMap drops an entry once its key is no longer strongly reachable, so forKey can
        // return null for a key that had a tracker earlier.
        instances = new WeakHashMap();
    }

    public boolean dragging;
    public boolean enabled;
    public int lastState;
    public Object pendingUpdates;
    public Object tag;
    public int target;

    public ScrollStateTracker2() {
        super();
        this.dragging = false;
        this.enabled = true;
        this.tag = null;
        // Starts at -1, outside the 0 to 2 range that setScrollState accepts.
        this.lastState = -1;
        this.pendingUpdates = null;
    }

    /**
     * Example: 1 sets dragging to true, 0 and 2 leave every field as it was, and 3 throws "Unknown
     * scroll state: 3". Nothing here sets dragging back to false.
     */
    public final void setScrollState(int state) {
        ScrollState scrollState;
        switch (state) {
            case 0: {
                scrollState = ScrollState.IDLE;
                break;
            }
            case 1: {
                scrollState = ScrollState.DRAGGING;
                break;
            }
            case 2: {
                scrollState = ScrollState.SETTLING;
                break;
            }
            default: {
                throw new IllegalArgumentException("Unknown scroll state: " + state);
            }
        }

        switch (scrollState) {
            case DRAGGING: {
                this.dragging = true;
                break;
            }
            default: {
                break;
            }
        }
    }

    public static ScrollStateTracker2 forKey(Object key) {
        return (ScrollStateTracker2) ScrollStateTracker2.instances.get(key);
    }
}
