package app.di;

import android.app.Application;

import modules.ApplicationModule;

/**
 * Static provider methods. Each passes its result through m9.a_2.x before returning it.
 */
public final class AppModule implements hi.a_2 {

    public static ul.b_2 provideDispatcher(ApplicationModule appModule) {
        ul.b_2 dispatcher = nl.q0_2.b;
        m9.a_2.x(dispatcher);
        return dispatcher;
    }

    public static Application provideApplication(rh.a_2 module) {
        Application application = m9.a_2.Z(module.a);
        m9.a_2.x(application);
        return application;
    }
}
