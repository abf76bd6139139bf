/*
 * Base for a fragment injected through Dagger Hilt. The component manager is built lazily and
 * kept. The first onAttach wraps the host context and injects the instance as a TeamStaffFragment
 * via TeamStaffInjector, once per instance. The wrapper is what getContext returns and what the
 * layout inflater is cloned around, and the view model factory is wrapped too, so views and view
 * models made for the fragment can reach its component. The cast means only a TeamStaffFragment
 * subclass can attach without a ClassCastException.
 */
package teamdetail.state;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenrolin.mobile.client.main.teamdetails.TeamStaffFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.fragment.FragmentContextFix;


import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class TeamStaffBaseFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built on the first attach and kept; returned by getContext instead of the host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentContextFix when the wrapper is built; when true, getContext still returns
     * the wrapper after the host context is gone.
     */
    public boolean hasParentContext;
    /**
     * Volatile so an unlocked read sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stops a later onAttach from injecting a second time.
     */
    public boolean injected = false;

    public TeamStaffBaseFragment() {
    }

    public TeamStaffBaseFragment(int i) {
        super(i);
    }

    @Override // hilt.GeneratedComponentManager
    public final Object generatedComponent() {
        // The lock is only taken while no manager exists; the inner check keeps racing threads
        // from building two.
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
        // Only the first call builds the wrapper; a later attach keeps it, hence the activity
        // check in onAttach(Activity).
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the held wrapper was made for a different activity than the one now
        // attaching.
        dagger.hilt.internal.Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set before injecting, so the two onAttach overloads together inject only
        // once.
        if (!this.injected) {
            this.injected = true;
            ((TeamStaffInjector) generatedComponent()).inject((TeamStaffFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get a context wrapper tied to this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((TeamStaffInjector) generatedComponent()).inject((TeamStaffFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null is returned only with no host context and the fix flag off; every other case
        // ensures the wrapper and returns it.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models for this fragment are built through the Hilt factory, which is given the
        // default factory as fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
