/*
 * Base fragment that sets up Hilt injection for ProgramRegistrationFragment. On attach it wraps
 * the fragment's context, lazily creates a FragmentComponentManager and injects the fragment once
 * through ProgramRegistrationInjector. getContext and onGetLayoutInflater hand out context
 * wrappers made by FragmentComponentManager.createContextWrapper, and the default ViewModel
 * factory goes through Hilt's fragment factory. Because of the casts during injection, attaching
 * any other subclass would throw ClassCastException.
 */
package app.registration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;

import com.fenrolin.mobile.client.openregistration.ProgramRegistrationFragment;

import app.di.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltRegistrationBindingFragment<Binding extends ViewBinding> extends BaseFragment<Binding>
        implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean hasParentContext;
    /**
     * Volatile so the unsynchronized null test in generatedComponent sees a fully built manager
     * that was created on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so when both onAttach overloads run for one attach the fragment is
     * injected only once.
     */
    public boolean componentInjected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check under the lock stops two racing threads from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // The wrapper is built once and kept, which is why onAttach checks that later attaches use
        // the same activity.
        if (componentContext == null) {
            Context context = super.getContext();
            // createContextWrapper is declared to return a Context, so a result of any other type
            // would fail this cast with ClassCastException.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = oh.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrappedContext = this.componentContext;
        // Throws IllegalStateException with this message when a wrapper from an earlier attach
        // belongs to a different activity.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            ((ProgramRegistrationInjector) generatedComponent())
                    .injectProgramRegistrationFragment((ProgramRegistrationFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapped for this fragment, so views inflated here get
        // that wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            ((ProgramRegistrationInjector) generatedComponent())
                    .injectProgramRegistrationFragment((ProgramRegistrationFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // While detached, with the flag false, this returns null instead of wrapping a null
        // context.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
