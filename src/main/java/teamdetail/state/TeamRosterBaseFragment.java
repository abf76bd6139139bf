/*
 * Base for a fragment that gets its dependencies through Dagger Hilt. A component manager is
 * created on first use and reused after that. On its first onAttach the fragment wraps the host
 * context and injects itself as a TeamRosterFragment through TeamRosterInjector, once per
 * instance. getContext, onGetLayoutInflater and the view model factory all return objects bound to
 * the fragment's component, so views and view models built through them can be injected. The cast
 * means only a TeamRosterFragment subclass can attach without a ClassCastException.
 */
package teamdetail.state;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenrolin.mobile.client.main.teamdetails.TeamRosterFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.fragment.FragmentContextFix;


import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class TeamRosterBaseFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created on the first attach and never replaced; getContext returns it in place of the host
     * context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from FragmentContextFix with the wrapper; when true, getContext keeps returning the
     * wrapper once the host context is null.
     */
    public boolean hasParentContext;
    /**
     * Volatile so the check outside the lock never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures injection happens a single time even if onAttach runs again.
     */
    public boolean injected = false;

    public TeamRosterBaseFragment() {
    }

    public TeamRosterBaseFragment(int i) {
        super(i);
    }

    @Override // hilt.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only when no manager exists yet, and the inner
        // check keeps a second thread from creating another.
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
        // Later calls keep the first wrapper, which is why a re-attach to a different activity is
        // refused below.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws when the existing wrapper belongs to another activity, since it would not be
        // rebuilt for the new one.
        dagger.hilt.internal.Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set before injecting, so the two onAttach overloads together inject only
        // once.
        if (!this.injected) {
            this.injected = true;
            ((TeamRosterInjector) generatedComponent()).inject((TeamRosterFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses a wrapper around the parent inflater, so views inflated here see this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((TeamRosterInjector) generatedComponent()).inject((TeamRosterFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null comes back only when the host context is gone and the fix flag is off; otherwise
        // the wrapper is made if needed and returned.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view model creation for this fragment through the Hilt factory, with the default
        // factory passed in as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
