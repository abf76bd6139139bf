/*
 * Creates the Hilt component for the edit score fragment on first use and injects the fragment
 * once it is attached. It also gives the fragment a wrapping context and layout inflater that
 * carry the component. Attach, getContext and inflater creation all go through
 * initializeComponentContext, which builds the wrapper only once. The component itself is created
 * lazily under a lock.
 */
package app.score.flow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;

import app.di.BaseFragment;

import com.fenrolin.mobile.client.score.EditScoreFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base fragment that sets up the Hilt component and injection of {@link EditScoreFragment}.
 */
@SuppressWarnings("unchecked")
public abstract class HiltFragmentBase<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked first read in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Built on the first attach or context request and kept for the fragment's lifetime.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Holds the result of oh.a_2.a for the base context. getContext uses it to decide whether to
   * return the wrapper even when the base context is null.
   */
  public boolean contextInjected;
  /**
   * Guards against a second injection when both onAttach overloads run during one attach.
   */
  public boolean injected = false;

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // An existing wrapper must belong to the activity now attaching. Otherwise checkState throws
    // IllegalStateException, because a retained fragment would keep an old activity's component.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      EditScoreFragmentInjector injector = (EditScoreFragmentInjector) generatedComponent();
      // The cast requires the concrete fragment to be EditScoreFragment. Any other subclass fails
      // here with ClassCastException.
      injector.inject((EditScoreFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      EditScoreFragmentInjector injector = (EditScoreFragmentInjector) generatedComponent();
      injector.inject((EditScoreFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, this returns null unless contextInjected was set. After that, it always
    // returns the wrapper rather than the raw context.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models created for this fragment can come from Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater see the Hilt wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    // Runs only while no wrapper exists, so later calls keep the first context.
    if (contextWrapper == null) {
      Context ctx = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(ctx, this);
      contextInjected = oh.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking builds the manager at most once, even if several threads call this at
    // the same time.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
