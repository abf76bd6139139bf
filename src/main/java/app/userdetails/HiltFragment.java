/*
 * Base fragment that connects to Hilt. On attach it builds a wrapped context, creates the
 * component lazily, and injects the fragment once through FragmentInjector. getContext and the
 * layout inflater both hand out the wrapped context, so lookups and inflated views resolve against
 * the component. The injected flag, contextWrapper and componentManager are the state shared
 * between these methods.
 */
package app.userdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import app.di.BaseFragment;

import com.fenrolin.mobile.client.userdetails.UserDetailsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * 带 Hilt 注入的 Fragment 基类：包装 Context 并提供生成的组件。
 */
@SuppressWarnings("deprecation")
public abstract class HiltFragment<Binding extends androidx.viewbinding.ViewBinding> extends BaseFragment<Binding> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    // Context 包装器
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    // 是否禁用 getContext 修复
    public boolean disableGetContextFix;
    // 表示是否已经注入
    public boolean injected = false;
    /**
     * Dedicated lock for creating componentManager, so creation does not synchronize on the
     * fragment itself.
     */
    public final Object componentLock = new Object();
    // 组件管理器
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;


    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked read of the volatile field skips locking once the
        // manager exists, and the second check inside the lock keeps two threads from each
        // creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Runs only once, so both the wrapper and disableGetContextFix come from the context
        // present at the first call.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = oh.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A wrapper that already exists means an earlier attach happened; attaching again to a
        // different activity fails this state check.
        Preconditions.checkState(wrapper == null ||
                        dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initializeComponentContext();

        // The flag is set before injecting, so a second attach never injects again, even if the
        // first injection threw.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((UserDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context so views inflated from it see the Hilt
        // context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same as the Activity overload but without the multiple-attach check.
        initializeComponentContext();

        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((UserDetailsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // 父类没有 Context 且未禁用修复时返回 null
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Otherwise the wrapper is created on demand and returned in place of the base context.
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory in Hilt's so view models for this fragment can be injected.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
