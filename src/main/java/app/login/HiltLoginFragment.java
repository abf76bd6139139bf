/*
 * The Hilt base that LoginFragment extends. Both onAttach overloads first build the Hilt context
 * wrapper, then inject the fragment through ActionCentralInjector exactly once. generatedComponent
 * creates the FragmentComponentManager lazily under a lock. getContext, onGetLayoutInflater and
 * the view model factory then return Hilt-aware versions of what the superclass gives, so views
 * and view models created by the fragment can receive bindings.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.di.BaseFragment;
import com.fenrolin.mobile.client.login.LoginFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Written as HiltVersionCheckFragment is (LoginFragment had no Hilt base in the sources): the
 * Hilt-generated base of LoginFragment, injected through ActionCentralInjector on first attach.
 */
public abstract class HiltLoginFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Null until the first attach. Once set it is kept, so a later attach reuses it, and
     * onAttach(Activity) checks that it still belongs to the same activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read and written with componentLock in double-checked locking, so concurrent callers of
     * generatedComponent share one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Holds what oh.a_2.a returned for the context the wrapper was built from; getContext reads it
     * after detach.
     */
    public boolean hasParentContext;
    /**
     * Once true, neither onAttach overload injects again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Reads super.getContext(), because this class's own getContext would call back into
            // this method before the wrapper exists.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = oh.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A second attach to a different activity fails here instead of reusing a wrapper bound to
        // the old one.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // This subclass must be a LoginFragment, or the cast fails during injection.
        if (!this.injected) {
            this.injected = true;
            ((app.uiactions.state.ActionCentralInjector) generatedComponent()).injectFragment((LoginFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the Hilt wrapper, so views inflated for this fragment see
        // the wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so the fragment's view models are created through Hilt's
        // fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((app.uiactions.state.ActionCentralInjector) generatedComponent()).injectFragment((LoginFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null; if hasParentContext is false this
        // returns null, and if true the kept wrapper is returned.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }
}
