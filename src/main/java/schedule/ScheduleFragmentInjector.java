/*
 * The interface that the Hilt component is cast to so it can inject members into a
 * ScheduleFragment.
 */
package schedule;

import com.fenrolin.mobile.client.schedule.ScheduleFragment;

public interface ScheduleFragmentInjector {

    void inject(final ScheduleFragment fragment);
}
