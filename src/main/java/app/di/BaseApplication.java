/*
 * Application base that owns the dependency graph through a component manager and injects the App
 * subclass at startup. The supplier builds AppComponent from its four modules when
 * generatedComponent asks the manager for the component. onCreate injects before calling
 * super.onCreate.
 */
package app.di;

import com.fenrolin.mobile.client.App;

import androidx.multidex.MultiDexApplication;

import app.database.DatabaseModule;
import app.api.TimeoutConfigurer;
import app.modules.ApplicationModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends MultiDexApplication implements GeneratedComponentManager
{
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new ApplicationModule(), new ApplicationContextModule(BaseApplication.this),
                    new TimeoutConfigurer(), new DatabaseModule());
        }
    });
    
    @Override
    public void onCreate()
    {
        // The flag stops a second injection if onCreate runs again; the cast needs the runtime
        // class to be App.
        if (!injected) 
        {
            injected = true;
            ((AppInjector) generatedComponent()).inject((App) this);
        }
        super.onCreate();
    }

    public boolean injected = false;

    @Override
    public final Object generatedComponent()
    {
        return componentManager.generatedComponent();
    }
}
