package schedule;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Overrides m() to always return -1. The constructor takes the fragment's context wrapper.
 */
public final class ScheduleLayoutManager extends androidx.recyclerview.widget.m_2 {

    @Override
    public final int m() {
        return -1;
    }

    public ScheduleLayoutManager(final ViewComponentManager.FragmentContextWrapper context) {
        super(context);
    }

}
