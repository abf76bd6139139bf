/*
 * Base class that connects CreateGameFragment to its dependency component. On attach it wraps the
 * host context once and then injects the fragment's fields once. The component manager is created
 * lazily and is shared by generatedComponent and inject. getContext returns the wrapped context,
 * and the layout inflater is cloned with a wrapper as well. The concrete instance must be a
 * CreateGameFragment, because inject casts this to that type.
 */
package com.fenrolin.mobile.client.game.create;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import app.di.BaseFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.fragment.FragmentContextFix;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CreateGameFragment<Binding extends ViewBinding> extends BaseFragment<Binding>
        implements GeneratedComponentManager {
    /**
     * Set once by initializeComponentContext and never cleared; onAttach(Activity) checks its
     * activity against the new host.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read together with componentContext and false until then, so getContext returns null while
     * no host context exists.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater super$onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone inflates through a wrapper tied to this fragment instead of the plain
        // inflater's context.
        return super$onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(super$onGetLayoutInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: volatile makes a written manager visible to other threads, and
        // the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // If the fix is disabled, a detached fragment keeps getting the cached wrapper instead of
        // null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes later attaches skip injection, so fields set on the first attach are not
        // injected again.
        if (!injected) {
            injected = true;
            ((CreateGameFragment_GeneratedInjector)generatedComponent())
                    .injectCreateGameFragment((CreateGameFragment)this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails if the fragment was already wrapped for a different activity, which happens when a
        // fragment instance is reused across hosts.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Runs after super.onAttach and the context setup, so the component is requested only once
        // the fragment is attached.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
