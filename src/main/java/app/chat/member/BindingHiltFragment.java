/*
 * Supplies Hilt dependency injection for a view-binding fragment: it lazily builds a
 * FragmentComponentManager, wraps the fragment's context in a Hilt context wrapper and injects the
 * concrete ChatMemberFragment through ChatMemberFragmentInjector. Both onAttach overloads call
 * initializeComponentContext before injection, so the wrapper exists before the component is used.
 * The injected flag makes each later attach skip injection. getContext and onGetLayoutInflater
 * hand out the wrapped context, and the default ViewModel factory is wrapped by
 * DefaultViewModelFactories.
 */
package app.chat.member;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import com.fenrolin.mobile.client.chat.member.ChatMemberFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.fragment.FragmentContextFix;

public abstract class BindingHiltFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManager {
    public final Object componentLock;
    /**
     * Created under double-checked locking in generatedComponent; volatile makes the reference
     * written by one thread visible to others, so only one manager is built.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean hasContextFix;
    public boolean injected;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public BindingHiltFragment() {
        super();
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if(componentManager == null) {
            synchronized (componentLock) {
                if(componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // The wrapper is built once and then reused by every later call, including getContext.
        if(contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Read from the unwrapped context; getContext uses it to decide whether a null base
            // context yields null.
            hasContextFix = FragmentContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // If an earlier attach already built a wrapper for a different activity, checkState throws
        // IllegalStateException instead of reusing the old wrapper.
        if(contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if(!injected) {
            injected = true;
            ((ChatMemberFragmentInjector) this.generatedComponent()).inject((ChatMemberFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the wrapper means views inflated for this fragment see the
        // Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if(!injected) {
            injected = true;
            ((ChatMemberFragmentInjector) this.generatedComponent()).inject((ChatMemberFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and hasContextFix is false; otherwise
        // the wrapper is built if needed and returned.
        if(super.getContext() == null && !hasContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
