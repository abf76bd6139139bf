/*
 * Hilt injection support for the chat fragment, run at attach time. A component manager is built
 * lazily under a lock, a FragmentContextWrapper around the base context is created once and served
 * from getContext and from cloned layout inflaters, and view models come from Hilt's factory
 * wrapping the default. The first attach casts the generated component to ChatFragmentInjector and
 * injects the fragment; componentInjected stops a second injection when both onAttach overloads
 * run.
 */
package app.chat2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.di.BaseFragment;

import com.fenrolin.mobile.client.chat.ChatFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ChatFragmentBase<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManager {
    /**
     * Guards inject so it happens once per instance, whichever onAttach overload gets there first.
     */
    public boolean componentInjected = false;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile for the double-checked read in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextDisabled;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Only the first caller creates the manager; later calls read the volatile field without
        // locking.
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
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Read from Hilt's FragmentGetContextFix in the same step that builds the wrapper, so
            // it is fixed from then on.
            this.contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        // Passes s_2.l whether this is a first attach or one from the activity the existing
        // wrapper came from, together with the failure message.
        androidx.navigation.compose.s_2.l(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((ChatFragmentInjector) generatedComponent()).inject((ChatFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((ChatFragmentInjector) generatedComponent()).inject((ChatFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the Hilt fix flag is disabled; then the existing
        // wrapper is returned.
        if (super.getContext() == null && !this.contextDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
