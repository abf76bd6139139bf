/*
 * Base for a Hilt-managed fragment that builds its component lazily, wraps the fragment's context,
 * and hands the concrete fragment to the component when it first attaches. Both onAttach overloads
 * call initializeComponentContext first. Then, guarded by the injected flag, they cast the
 * component to CreateLocationListener and call onLocationSelected with this, cast to
 * CreateLocationFragment, so that call runs once per instance. getContext and onGetLayoutInflater
 * expose wrapped contexts. Any subclass must also be a CreateLocationFragment, or that cast fails
 * on attach.
 */
package app.chat2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenrolin.mobile.client.chat.CreateLocationFragment;

import app.di.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class LocationFragmentBase<Binding extends androidx.viewbinding.ViewBinding> extends BaseFragment<Binding> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Built lazily by generatedComponent under componentLock; volatile publishes the finished
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the component call, so a second attach through either overload does nothing more.
     */
    public boolean injected = false;
    /**
     * Holds oh.a_2.a's result for the base context; getContext checks it when the base context is
     * null.
     */
    public boolean contextReady = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second null check inside the lock keeps racing threads from each creating a
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; after that this method does nothing.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = oh.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails when an existing wrapper belongs to a different activity than the one attaching
        // now.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((CreateLocationListener) generatedComponent()).onLocationSelected((CreateLocationFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a Hilt wrapper, so views inflated through it resolve the fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((CreateLocationListener) generatedComponent()).onLocationSelected((CreateLocationFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null comes back only if there is no base context and contextReady is false; otherwise
        // the wrapper is built on demand and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one so injected view models can be created.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
