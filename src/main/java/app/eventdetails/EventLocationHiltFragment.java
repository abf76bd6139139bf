/*
 * Gives an EventLocationFragment its dependency component, a wrapped Context and a single
 * injection. componentManager is created on demand and reused. contextWrapper is built on the
 * first attach or getContext call. The injected flag limits injection to the first onAttach. The
 * casts to EventLocationFragmentInjector and EventLocationFragment mean only that fragment type,
 * under a component of that type, can attach without a ClassCastException.
 */
package app.eventdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenrolin.mobile.client.eventdetails.EventLocationFragment;

import app.di.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class EventLocationHiltFragment<Binding extends androidx.viewbinding.ViewBinding> extends BaseFragment<Binding>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /** Component manager of this fragment, created lazily under componentLock. */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean hasHiltContext;
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The volatile field lets the unlocked check see a fully built manager. The repeated check
    // inside componentLock keeps creation to one instance under concurrent calls.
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
    // Once set, the wrapper is never replaced, even if the base context later changes or
    // disappears.
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      // createContextWrapper returns a plain Context, so the result is cast to the wrapper type
      // stored in contextWrapper.
      contextWrapper =
              (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
      hasHiltContext = oh.a_2.a(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // checkState throws IllegalStateException when a wrapper already exists and its activity
    // differs from the one now attaching.
    dagger.hilt.internal.Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      // The flag is set before the inject call, so an injection that throws is not retried on a
      // later attach.
      injected = true;
      ((EventLocationFragmentInjector) generatedComponent())
              .inject((EventLocationFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((EventLocationFragmentInjector) generatedComponent())
              .inject((EventLocationFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // A null result needs both no base context and hasHiltContext false. If hasHiltContext is
    // true, the existing wrapper is returned without a base context.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a wrapper built around the inflater, created anew for every call.
    return inflater.cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models declared for Hilt can be built with their
    // dependencies, leaving other view models to the default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
