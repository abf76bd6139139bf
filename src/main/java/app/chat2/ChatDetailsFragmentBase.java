/*
 * Supplies Hilt dependency injection for a chat details fragment: a lazily built component
 * manager, a context wrapper that getContext and inflated views see, and a view model factory
 * routed through Hilt. On first attach the wrapper is created, then the generated component, cast
 * to ChatDetailsCallback, receives the fragment through onChatDetailsReady. The framework's
 * onAttach(Context) can itself call onAttach(Activity), so both overloads guard that call with
 * componentInjected.
 */
package app.chat2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.di.BaseFragment;

import com.fenrolin.mobile.client.chat.ChatDetailsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ChatDetailsFragmentBase<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManager {
    /**
     * Flips to true right before the first onChatDetailsReady call, so repeated attaches skip it.
     */
    public boolean componentInjected = false;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set by oh.a_2.a only when the wrapper is made; getContext consults it once the base context
     * is null.
     */
    public boolean contextDisabled;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check under componentLock stops two threads from each
        // creating a manager.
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
        // A re-attach must come from the activity the existing wrapper was built on; another
        // activity fails this check.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((ChatDetailsCallback) generatedComponent()).onChatDetailsReady((ChatDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((ChatDetailsCallback) generatedComponent()).onChatDetailsReady((ChatDetailsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // With no base context this returns null unless contextDisabled is true, in which case the
        // wrapper made earlier is returned.
        if (super.getContext() == null && !this.contextDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
