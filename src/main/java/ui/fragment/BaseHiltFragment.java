/*
 * Provides Hilt wiring for a view-binding fragment: it lazily builds one component manager, wraps
 * the fragment's context so inflaters and views see the Hilt component, and injects the fragment
 * once on its first attach. Both onAttach overloads share the injected flag. getContext, onAttach
 * and onGetLayoutInflater all go through the same lazily created context wrapper. View models come
 * from Hilt's fragment factory layered over the default one.
 */
package ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import com.fenrolin.mobile.client.standings.StandingsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.di.BaseFragment;

public abstract class BaseHiltFragment<Binding extends androidx.viewbinding.ViewBinding> extends BaseFragment<Binding> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /** true if we have injected the fragment, false otherwise.*/
  public boolean injected = false;
  /** Wrapper around the base context, created on first use.*/
  public ViewComponentManager.FragmentContextWrapper componentContext;
  public boolean contextFixEnabled;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on componentLock with the volatile field ensures a single manager
    // even when called from several threads.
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
    if (componentContext == null) {
      final Context context = super.getContext();
      // Created only once; later calls reuse this wrapper.
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
     contextFixEnabled = oh.a_2.a(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    // a retained fragment must not be reattached to another activity
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      // Set before injecting so a second attach, through either overload, skips injection; the
      // cast requires the concrete fragment to be a StandingsFragment.
      injected = true;
      ((StandingsFragmentInjector) generatedComponent()).injectStandingsFragment((StandingsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a Hilt context wrapper so views inflated by this fragment can reach
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((StandingsFragmentInjector) generatedComponent()).injectStandingsFragment((StandingsFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, with the flag off, returns null instead of creating a wrapper around a null
    // base context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles Hilt view models and falls back to the default factory passed in for
    // the rest.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
