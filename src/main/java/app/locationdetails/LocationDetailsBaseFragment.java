/*
 * Wires Hilt injection into LocationDetailsFragment. On attach, the fragment builds one context
 * wrapper around the host context, lazily creates its component manager, and injects itself once,
 * guarded by injectionDone. getContext, the layout inflater and the view model factory all hand
 * out wrapped versions, so views and view models can reach the fragment's component.
 */
package app.locationdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;
import app.di.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.fenrolin.mobile.client.locationdetails.LocationDetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.fragment.FragmentContextFix;

public abstract class LocationDetailsBaseFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManager {
    /**
     * Created lazily by generatedComponent with double-checked locking. It is volatile so that a
     * thread that sees it non-null also sees it fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so any later onAttach call skips injection.
     */
    public boolean injectionDone = false;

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
        if (componentContextWrapper == null) {
            // Built once; later attaches reuse this first wrapper, which is why onAttach(Activity)
            // checks that the wrapper still belongs to the same activity.
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContextWrapper;
        // If a retained fragment were re-attached to a new activity, it would keep a wrapper tied
        // to the old one; this check fails fast with IllegalStateException instead.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The cast assumes this instance is a LocationDetailsFragment; any other subclass would
        // throw ClassCastException here.
        if(!injectionDone) {
            injectionDone = true;
            ((LocationDetailsComponent) this.generatedComponent()).inject((LocationDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if(!injectionDone) {
            injectionDone = true;
            ((LocationDetailsComponent) this.generatedComponent()).inject((LocationDetailsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // When super has no context, this returns null, unless disableGetContextFix is set; in
        // that case it falls through and returns the wrapper, which may have been built earlier.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
