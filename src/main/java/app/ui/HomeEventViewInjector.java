/*
 * Injection entry point that BaseHomeEventView casts its component to.
 */
package app.ui;

import com.fenrolin.mobile.client.ui.HomeEventView;

public interface HomeEventViewInjector {
    void inject(HomeEventView homeEventView);
}
