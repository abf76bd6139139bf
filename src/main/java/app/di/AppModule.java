/*
 * Static provider methods that supply the IO coroutine dispatcher and the Application taken from
 * Hilt's context module. Each one passes its value through Preconditions.checkNotNullFromProvides,
 * which throws if the value is null.
 */
package app.di;

import android.app.Application;

import app.modules.ApplicationModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AppModule {

    public static CoroutineDispatcher provideDispatcher(ApplicationModule appModule) {
        // The dispatcher is Dispatchers.getIO() on every call; the module argument does not affect
        // it.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }

    public static Application provideApplication(ApplicationContextModule module) {
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(module);
        Preconditions.checkNotNullFromProvides(application);
        return application;
    }
}
