/*
 * Hooks GameTypeFragment into Hilt by wrapping the host context when the fragment attaches and
 * then injecting the fragment through its fragment component. One lazily built component manager
 * serves both generatedComponent() and inject(). The wrapped context is returned by getContext()
 * and is also set on cloned layout inflaters. View models are obtained through Hilt's fragment
 * factory, and the injected flag keeps repeated attach calls from injecting a second time.
 */
package com.fenrolin.mobile.client.game.type;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import app.di.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_GameTypeFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManagerHolder {
    /**
     * Created lazily by initializeComponentContext and then kept for every later call.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        // This runs only while no wrapper exists, so later calls keep the first wrapper even if
        // the base context has changed.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = oh.a_2.a(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from this fragment get a context wrapper bound to it instead of the plain
        // host context.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    public final FragmentComponentManager componentManager() {
        // In this double-checked locking, the volatile field lets the unlocked read skip the lock
        // once the manager is set. The second check under the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager that is bound to the fragment created by this.
     *
     * <p>
     * Override this method to return a custom {@link FragmentComponentManager}.
     * </p>
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the base context is null this returns null, unless the flag set at initialization
        // disables that path, in which case a wrapper is still built and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view model creation through Hilt's fragment factory and passes the default
        // factory in as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Injection runs at most once, even though both onAttach overloads call inject().
        if (!injected) {
            injected = true;
            GameTypeFragment_GeneratedInjector i = ((GameTypeFragment_GeneratedInjector) generatedComponent());
            i.injectGameTypeFragment((GameTypeFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // If a wrapper already exists, it must belong to the activity now being attached,
        // otherwise checkState throws with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");    initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
