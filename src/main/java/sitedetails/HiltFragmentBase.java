/*
 * Gives the fragment Hilt injection. It lazily builds a FragmentComponentManager, wraps the host
 * context, and injects once on first attach. Both onAttach overloads set up the wrapper, then cast
 * the component to SiteDetailsInjector and this to SiteDetailsFragment, so any other subclass
 * fails with ClassCastException there. getContext, the layout inflater and the view model factory
 * all return Hilt-aware versions of what the base fragment provides.
 */
package sitedetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import app.di.BaseFragment;

import com.fenrolin.mobile.client.sitedetails.SiteDetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class HiltFragmentBase<Binding extends androidx.viewbinding.ViewBinding> extends BaseFragment<Binding>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean hasContext;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
     * and the lock stops two threads from each creating one.
     */
    @Override public final Object generatedComponent() {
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
            // Reads super.getContext rather than the overridden getContext, which would call back
            // into this method.
            Context parentContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            hasContext = oh.a_2.a(super.getContext());
        }
    }

    @Override public final void onAttach(@NotNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A second attach to a different activity fails here, because the existing wrapper and
        // component were built for the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" +
                        " should not be retained.");
        initializeComponentContext();
        // The injected flag keeps injection to a single run even when both onAttach overloads are
        // called.
        if (!injected) {
            injected = true;
            ((SiteDetailsInjector) generatedComponent()).inject(((SiteDetailsFragment) (this)));
        }
    }

    @Override public final void onAttach(@NotNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((SiteDetailsInjector) generatedComponent()).inject(((SiteDetailsFragment) (this)));
        }
    }

    @Override public final Context getContext() {
        // Returns null only while the base fragment has no context and hasContext is false.
        // Otherwise the wrapper is created if needed and returned in place of the base context.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override @NotNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a Hilt context wrapper, so views it inflates see the
        // fragment's component.
        return layoutInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
