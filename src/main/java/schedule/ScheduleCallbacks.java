/*
 * Three no-argument callbacks for scrolling a schedule to top, refreshing and clearing it.
 */
package schedule;

public interface ScheduleCallbacks {

    void onScrollToTop();

    void onRefresh();

    void onClear();
}
