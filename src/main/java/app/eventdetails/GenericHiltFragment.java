/*
 * Base fragment that attaches a Hilt component, a context wrapper and one-time injection to an
 * EventFeedFragment. The component manager is built lazily under componentLock. The context
 * wrapper is made once and returned by getContext. On the first onAttach, the component, cast to
 * EventFeedCallback, injects this fragment cast to EventFeedFragment. A subclass that is not an
 * EventFeedFragment fails with ClassCastException on attach.
 */
package app.eventdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class GenericHiltFragment<Binding extends androidx.viewbinding.ViewBinding> extends BaseFragment<Binding>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /** Component manager of this fragment, created lazily under componentLock. */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean hasHiltContext;
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The unlocked volatile read serves every call after the first. The locked second read keeps
    // two racing threads from creating two managers.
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
    // Runs its body only while no wrapper exists, so hasHiltContext is captured from the first
    // base context seen.
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper =
              (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
      hasHiltContext = oh.a_2.a(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Reattaching to a different activity than the wrapper's makes checkState throw
    // IllegalStateException. A first attach passes because no wrapper exists yet.
    dagger.hilt.internal.Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      // Injection runs once per instance, on whichever onAttach overload runs first.
      injected = true;
      ((EventFeedCallback) generatedComponent())
              .inject((EventFeedFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((EventFeedCallback) generatedComponent())
              .inject((EventFeedFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // getContext can return a wrapper after detach when hasHiltContext was true, because the
    // stored wrapper is kept.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is replaced by a fresh fragment wrapper on each call, and the
    // existing contextWrapper is not reused.
    return inflater.cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed through so Hilt can fall back to it for view models it does
    // not provide.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
