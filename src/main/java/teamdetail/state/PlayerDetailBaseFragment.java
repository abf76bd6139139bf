/*
 * Base for a fragment that gets its dependencies through Dagger Hilt. The component manager is
 * built lazily and reused. The first onAttach wraps the host context and injects the instance as a
 * PlayerDetailFragment through PlayerDetailInjector, once per instance. getContext,
 * onGetLayoutInflater and the view model factory all hand out objects tied to this fragment's
 * component, so views and view models made through them can be injected. The cast in onAttach
 * means only a PlayerDetailFragment subclass can attach without a ClassCastException.
 */
package teamdetail.state;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenrolin.mobile.client.main.teamdetails.PlayerDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.fragment.FragmentContextFix;


import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PlayerDetailBaseFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Made on the first attach and kept for the life of the instance; getContext returns it
     * instead of the host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from FragmentContextFix when the wrapper is made; when true, getContext still returns
     * the wrapper after the host context has gone null.
     */
    public boolean hasParentContext;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps a second onAttach, through either overload, from injecting again.
     */
    public boolean injected = false;

    public PlayerDetailBaseFragment() {
    }

    public PlayerDetailBaseFragment(int i) {
        super(i);
    }

    @Override // hilt.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check stops two threads from each creating one.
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
        // Only the first call wraps; later calls keep the first wrapper, which is why a re-attach
        // to another activity is rejected below.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws when the instance already holds a wrapper for a different activity, since that
        // wrapper would never be replaced.
        dagger.hilt.internal.Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set before injecting, so the two onAttach overloads together inject only
        // once.
        if (!this.injected) {
            this.injected = true;
            ((PlayerDetailInjector) generatedComponent()).inject((PlayerDetailFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a context wrapper, so views inflated for this fragment see its
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((PlayerDetailInjector) generatedComponent()).inject((PlayerDetailFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no host context and the fix flag is off; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested by this fragment go through the Hilt
        // factory first.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
