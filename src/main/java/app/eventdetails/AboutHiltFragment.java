/*
 * Builds this fragment's dependency component lazily, gives the fragment a wrapped Context, and
 * injects the fragment once on first attach. Either onAttach overload creates the context wrapper
 * first and then injects. The component is made on the first generatedComponent call and kept in
 * componentManager for later calls. Subclasses must be AboutFragmentInjectable and the component
 * an AboutComponent, or the casts in onAttach throw ClassCastException.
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

public abstract class AboutHiltFragment<Binding extends w4.a_2> extends BaseFragment<Binding>
        implements th.b_2 {
  /** Component manager of this fragment, created lazily under componentLock. */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean hasHiltContext;
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked creation. The volatile read skips locking once the manager exists, and the
    // second check under componentLock stops two threads from each building one.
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
    // The wrapper is built only once, so later calls keep the first one even after the base
    // context is gone.
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper =
              new ViewComponentManager.FragmentContextWrapper(baseContext, this);
      hasHiltContext = oh.a_2.a(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The condition holds on the first attach, when no wrapper exists yet, or when the wrapper
    // belongs to this same activity.
    androidx.navigation.compose.s_2.l(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained."
    );
    initializeComponentContext();
    if (!injected) {
      // The flag is set before injecting, so a later attach never injects again, even if this
      // injection throws.
      injected = true;
      ((AboutComponent) generatedComponent()).inject((AboutFragmentInjectable) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((AboutComponent) generatedComponent()).inject((AboutFragmentInjectable) this);
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no base context and hasHiltContext is false. Otherwise it
    // returns the shared wrapper, creating it if needed.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater around a fresh wrapper, so views inflated from it get a
    // context tied to this fragment.
    return inflater.cloneInContext(
            new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return qh.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
