/*
 * Base fragment that sets up Hilt injection for AnnouncementDetailsFragment. On attach it wraps
 * the fragment's context, lazily creates a FragmentComponentManager and injects the fragment once
 * through AnnouncementDetailsInjector. getContext and onGetLayoutInflater hand out
 * ViewComponentManager context wrappers tied to this fragment, and the default ViewModel factory
 * is routed through Hilt's fragment factory. Because of the casts during injection, attaching any
 * subclass other than AnnouncementDetailsFragment would throw ClassCastException.
 */
package app.announcement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.compose.s_2;
import androidx.viewbinding.ViewBinding;

import com.fenrolin.mobile.client.chat.announcement.AnnouncementDetailsFragment;

import app.di.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBindingFragment<Binding extends ViewBinding> extends BaseFragment<Binding>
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
        // The wrapper is built only once, and later calls keep it, so onAttach checks that a
        // repeat attach is to the same activity.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrappedContext = this.componentContext;
        // The condition passed here holds when no wrapper exists yet or when the existing wrapper
        // belongs to this same activity.
        s_2.l(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            ((AnnouncementDetailsInjector) generatedComponent())
                    .injectAnnouncementDetailsFragment((AnnouncementDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapped for this fragment, so views inflated here
        // receive that wrapper and not the bare activity context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            ((AnnouncementDetailsInjector) generatedComponent())
                    .injectAnnouncementDetailsFragment((AnnouncementDetailsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // While detached, with the flag false, this returns null instead of building a wrapper
        // around a null context.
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
