/*
 * Base fragment that wires Hilt injection into a view-binding fragment. It creates the component
 * manager lazily, wraps the fragment context once, and injects the fragment a single time on
 * attach. Layout inflation, getContext and the default view model factory all pass through Hilt's
 * wrappers. Injection casts this to ScheduleFragment, so that is the only subclass that works.
 */
package schedule;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenrolin.mobile.client.schedule.ScheduleFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.di.BaseFragment;

public abstract class HiltBindingFragment<Binding extends androidx.viewbinding.ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManager<Object> {
    /**
     * volatile so the double-checked creation in generatedComponent publishes the manager to other
     * threads safely.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first null check avoids taking the lock once the manager
        // exists, and the second stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // The wrapper is built once, on first use, and then reused.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = oh.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = componentContext;
        // Throws IllegalStateException if the fragment is attached again to a different activity
        // than its existing context wrapper belongs to.
        dagger.hilt.internal.Preconditions.checkState(
                fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag keeps injection to one time. The platform's onAttach(Context) calls
        // onAttach(Activity) when there is a host activity, so both overloads run during a single
        // attach.
        if (!injected) {
            injected = true;
            ((ScheduleFragmentInjector) generatedComponent()).inject((ScheduleFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters handed to views are cloned onto a Hilt context wrapper, so views inflated by
        // this fragment can be injected.
        return cloneInContext.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ScheduleFragmentInjector) generatedComponent()).inject((ScheduleFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless contextInjected is set. Otherwise the same wrapper is
        // returned each time.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models for this fragment are created through Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
