package app.main;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fenrolin.mobile.common.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltBaseActivity<Binding extends ViewBinding> extends BaseActivity<Binding> implements th.b_2 {
    /**
     * Volatile so that a manager created on one thread is seen fully built by other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        // Registered in the constructor so injection happens as soon as a context exists.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking builds the component manager at most once. Later calls skip the
        // lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        qh.a_2.c_2 factoryFactory = ((qh.a_2.a_3) m9.a_2.X(this, qh.a_2.a_3.class)).a();
        factoryFactory.getClass();
        defaultViewModelProviderFactory.getClass();
        // Wraps the default factory together with the parts returned by the entry point.
        return new qh.c_2(factoryFactory.a, defaultViewModelProviderFactory, factoryFactory.b);
    }
}
