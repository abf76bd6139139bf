/*
 * Base for view-binding fragments of the team detail screen that get dependencies through Dagger
 * Hilt. A lazily built component manager backs injection, which happens once, on the first
 * onAttach, by casting the instance to TeamDetailFragment and calling TeamDetailInjector. The
 * context wrapper made on that attach is what getContext and the layout inflater hand out, and the
 * view model factory is wrapped the same way, so everything created for the fragment can reach its
 * component.
 */
package teamdetail.state;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.BaseFragment;

import com.fenrolin.mobile.client.main.teamdetails.TeamDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.fragment.FragmentContextFix;


import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class TeamDetailBaseFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManager {
    /**
     * Built once on attach and reused; it stands in for the host context in getContext.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Comes from FragmentContextFix; when true, getContext keeps returning the wrapper even after
     * the host context becomes null.
     */
    public boolean hasParentContext;
    /**
     * Volatile so a thread reading it outside the lock sees a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Marks that injection has run, so a repeated attach skips it.
     */
    public boolean injected = false;

    @Override // hilt.GeneratedComponentManager
    public final Object generatedComponent() {
        // The lock is only taken while the manager is missing; the second check inside keeps two
        // racing threads from building two managers.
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
        // A wrapper, once made, is never replaced, even if the fragment attaches again.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity, because the wrapper still points at the
        // first one.
        dagger.hilt.internal.Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set before injecting, so the two onAttach overloads together inject only
        // once.
        if (!this.injected) {
            this.injected = true;
            ((TeamDetailInjector) generatedComponent()).inject((TeamDetailFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper around the parent inflater, so views inflated for
        // this fragment can be injected.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((TeamDetailInjector) generatedComponent()).inject((TeamDetailFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null is returned only with no host context and the fix flag off; in every other case the
        // wrapper is ensured and returned.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models asked for by this fragment go through the Hilt factory, which falls back to
        // the default one passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
