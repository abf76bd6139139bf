package app.di;

import app.activity.ActivityInjector;
import app.main.MainActivityCallback;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Groups the activity component's interfaces; it declares no members itself.
 */
public abstract class ActivityComponentBase implements MainActivityCallback, ActivityInjector, qh.a_2.a_3,
        dagger.hilt.android.internal.managers.f_2.a_2, ViewComponentManager.a_2, th.a_2 {

}
