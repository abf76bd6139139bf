/*
 * Gives a view-binding fragment its Hilt injection: a component manager built on first use, a
 * context wrapper that carries the fragment, and a single inject call on attach. Either onAttach
 * overload first builds the context wrapper and then injects, with the injected flag limiting that
 * to one call per instance. getContext and the layout inflater hand out the wrapped context, so
 * views inflated here resolve their dependencies against this fragment's component.
 */
package app.ralrerel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import app.di.BaseFragment;

import com.fenrolin.mobile.client.main.teamdetails.standings.TeamStandingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltViewBindingFragment<Binding extends androidx.viewbinding.ViewBinding> extends BaseFragment<Binding> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so that double-checked creation in generatedComponent lets another thread see the
     * finished manager, never a half-built one.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Keeps oh.a_2.a's verdict on the base context; getContext returns null with no host
            // context only when this is false.
            this.contextInjected = oh.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Rejects a second attach to a different activity, because the existing wrapper was built
        // around the first activity's context.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((StandingsFragmentInjector) generatedComponent()).inject((TeamStandingFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper so that views inflated for this fragment see its
        // Hilt context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((StandingsFragmentInjector) generatedComponent()).inject((TeamStandingFragment) this);
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag unset, there is nothing to wrap, so null is returned
        // rather than a wrapper around null.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
