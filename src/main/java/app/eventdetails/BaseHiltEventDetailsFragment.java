/*
 * Base for the event details fragment that connects it to Hilt. generatedComponent lazily builds
 * one FragmentComponentManager, and onAttach uses it to inject the fragment once. getContext and
 * onGetLayoutInflater hand out wrapped contexts so lookups reach the fragment's component. The
 * wrapper is built on first use by initializeComponentContext, which both onAttach overloads and
 * getContext call, and is then kept for the fragment's life. The default ViewModel factory is also
 * routed through Hilt.
 */
package app.eventdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;

import app.di.BaseFragment;
import com.fenrolin.mobile.client.eventdetails.EventDetailsFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * This class should be the direct parent class of {@link EventDetailsFragment}.
 */
public abstract class BaseHiltEventDetailsFragment<Binding extends ViewBinding>
        extends BaseFragment<Binding>
        implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager
     * written by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();

    /**
     * Guards injection so it runs on the first attach only, even if both onAttach overloads run
     * for the same attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // The second check under the lock stops two threads that both saw null from
                // creating two managers.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Set together with the wrapper. getContext returns null when this is false and the base
     * context is null.
     */
    public boolean contextAvailable;

    /**
     * Lazily wraps the base context so that lookups through it reach this fragment's component.
     */
    public final void initializeComponentContext() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = oh.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContextWrapper;
        // Once a wrapper exists, a later attach must be to the activity it wraps. Otherwise
        // checkState throws, since the wrapper is never rebuilt for a new context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((EventDetailsFragmentInjector) generatedComponent()).inject((EventDetailsFragment)this);
        }
    }

    /**
     * Wraps the inflater's context so that inflated views can reach this fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((EventDetailsFragmentInjector) generatedComponent()).inject((EventDetailsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // With no base context the fragment has no host, so null is returned unless the flag says
        // otherwise. In every other case callers get the wrapper, not the raw context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeComponentContext();

        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
