/*
 * Abstract activity-scope component type that bundles the main-activity callback, the activity
 * injector and Hilt's activity entry points into one supertype for a concrete component to
 * implement.
 */
package app.di;

import app.activity.ActivityInjector;
import app.main.MainActivityCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Through these entry points Hilt obtains view-model factories and fragment and view component
 * builders from this component.
 */
public abstract class ActivityComponentBase implements MainActivityCallback, ActivityInjector, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
        dagger.hilt.android.components.ActivityComponent {

}
