package app.di;

import com.fenrolin.mobile.client.App;

import dagger.hilt.internal.GeneratedComponentManager;

import e4.b_2;

public abstract class BaseApplication extends b_2 implements GeneratedComponentManager
{
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2(){});
    
    @Override
    public void onCreate()
    {
        // The flag limits injection to one run. Injection comes before super.onCreate, so injected
        // fields are set before the superclass runs.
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
