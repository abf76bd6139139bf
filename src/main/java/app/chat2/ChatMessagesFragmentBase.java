/*
 * Wires Hilt into a chat messages fragment. generatedComponent builds a FragmentComponentManager
 * on first use; initializeComponentContext wraps the base context once; onGetLayoutInflater clones
 * the inflater around a fresh wrapper; getDefaultViewModelProviderFactory lets Hilt create view
 * models. On the first attach the component, cast to ChatMessagesCallback, gets
 * onChatMessagesReady with this fragment, and componentInjected keeps that from happening again
 * when both attach overloads run.
 */
package app.chat2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.di.BaseFragment;

import com.fenrolin.mobile.client.chat.ChatMessagesFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ChatMessagesFragmentBase<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManager {
    /**
     * Checked and set in both onAttach overloads so onChatMessagesReady runs once per instance.
     */
    public boolean componentInjected = false;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean contextDisabled;
    /**
     * Monitor used only while creating componentManager.
     */
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The fast path skips the lock once the volatile manager is set; the inner check covers a
        // race between two first callers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads oh.a_2.a; later calls return at once.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextDisabled = oh.a_2.a(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // When a wrapper exists, its activity must match the one attaching now; otherwise
        // checkState throws with the message given.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((ChatMessagesCallback) generatedComponent()).onChatMessagesReady((ChatMessagesFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater's own context, not the cached componentContext.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((ChatMessagesCallback) generatedComponent()).onChatMessagesReady((ChatMessagesFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // While detached and with contextDisabled false, callers get null rather than the wrapper.
        if (super.getContext() == null && !this.contextDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
