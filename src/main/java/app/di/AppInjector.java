/*
 * Declares the single injection entry point that fills an App instance's dependencies.
 */
package app.di;

import com.fenrolin.mobile.client.App;

public interface AppInjector {

    void inject(App application);
}
