/*
 * Ties a BaseFragment to a Hilt component. The host context is wrapped once, the
 * FragmentComponentManager is built lazily under a lock, and the first onAttach of either overload
 * calls onNoteSent on the generated component with this fragment. getContext returns the wrapper
 * instead of the raw context, and onGetLayoutInflater clones the inflater into a fresh wrapper.
 */
package app.ixvalia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenrolin.mobile.client.chat.ixvalia.SendIxvaLiaToTeamFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import app.di.BaseFragment;
import app.fragment.FragmentContextFix;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base that supplies a wrapped context, a lazily built component and one-time injection. The
 * subclass must be SendIxvaLiaToTeamFragment, because injection casts this to it.
 */
public abstract class SendIxvaLiaHiltBase<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManager {
    /**
     * Read together with the wrapper; when true, getContext keeps returning the wrapper even after
     * super.getContext() becomes null.
     */
    public boolean disableGetContextFix;

    /**
     * volatile so that the unlocked first check in generatedComponent sees a manager fully set by
     * another thread; the second check under componentLock stops two managers from being built.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Does its work only while contextWrapper is null, so the first wrapper stays for the life of
     * the fragment.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Keeps injection to once per instance even if onAttach runs again.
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

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // On a repeat attach the existing wrapper must belong to the same activity; a different
        // activity fails this state check.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null ?
                        true : FragmentComponentManager.findActivity(contextWrapper) == activity ,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, so the check sees the wrapper from an earlier attach and not one
        // made now.
        initializeComponentContext();

        if (!
            injected) {
            injected = true;
            ((SendNoteToTeamCallback) generatedComponent()).onNoteSent(
                    ((SendIxvaLiaToTeamFragment) this));
        }
    }




    @Override
    public final void onAttach(Context context) {
        // Does the same one-time setup and injection as the Activity overload, but without the
        // same-activity check.
        super.onAttach(context);
        initializeComponentContext();

        if (!injected) {
            injected = true;
            ((SendNoteToTeamCallback) generatedComponent()).onNoteSent(
                    ((SendIxvaLiaToTeamFragment) this));
        }
    }

    @Override
    public final Context getContext() {
        // The wrapper is returned when there is a host context or when the fix is disabled;
        // otherwise the result is null, as for a detached fragment.
        if (super.getContext() != null || disableGetContextFix) {
            initializeComponentContext();
            return contextWrapper;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory
            getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle){
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper on each call and does not store it in contextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,this));
    }
}
