package sitedetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b1_2;
import androidx.navigation.compose.s_2;

import app.di.BaseFragment;

import com.fenrolin.mobile.client.sitedetails.SiteDetailsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class HiltFragmentBase<Binding extends w4.a_2> extends BaseFragment<Binding>
        implements th.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean hasContext;

    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets unlocked reads see a fully built
        // manager, and the lock ensures only one is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // The wrapper is built once; later calls keep the first one even if the parent context
        // changes.
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
            hasContext = oh.a_2.a(super.getContext());
        }
    }

    @Override public final void onAttach(@NotNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a later attach brings a different activity than the wrapper was built around,
        // as happens with a retained fragment.
        s_2.l(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" +
                        " should not be retained.");
        initializeComponentContext();
        // The flag makes injection run once across both onAttach overloads and repeated attaches.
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
        // Before attach there is no parent context, so this returns null unless hasContext was
        // recorded true.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override @NotNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper gives inflated views the fragment's component context rather
        // than the bare parent.
        return layoutInflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override public final b1_2.b_2 getDefaultViewModelProviderFactory() {
        return qh.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
