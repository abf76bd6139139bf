/*
 * Hilt base for the teams fragment. It creates one FragmentComponentManager on demand, injects
 * TeamsFragment through TeamsFragmentInjector on first attach, and serves wrapped contexts and
 * inflaters so objects looked up through them come from the fragment's component.
 * initializeComponentContext builds the wrapper once, and onAttach, getContext and
 * onGetLayoutInflater all depend on it or on the manager. The ViewModel factory is delegated to
 * Hilt, wrapping the superclass default.
 */
package app.teams;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;

import app.di.BaseFragment;
import com.fenrolin.mobile.client.teams.TeamsFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltTeamsFragmentBase<Binding extends ViewBinding>
        extends BaseFragment<Binding>
        implements GeneratedComponentManager {
    /**
     * Written once under the lock; volatile lets readers skip the lock after creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();

    /**
     * Flips to true before inject is called, so a second onAttach call skips injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: only the first thread to enter with null creates the
            // manager, and later ones reuse it.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public boolean contextAvailable;

    /**
     * Lazily wraps the base context so that lookups through it reach this fragment's component.
     */
    public final void initializeComponentContext() {
        // Later calls keep the wrapper built from the first base context; onAttach(Activity)
        // relies on this to detect a different activity.
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = oh.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContextWrapper;
        // Fails fast when a fragment already wrapped for one activity is attached to another,
        // because the kept wrapper would still point at the old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((TeamsFragmentInjector) generatedComponent()).inject((TeamsFragment)this);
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
            ((TeamsFragmentInjector) generatedComponent()).inject((TeamsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is missing and the flag is false. Otherwise the
        // wrapper is created if needed and returned.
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
