/*
 * Injects a HomeEventView's imageLoader from the application component's provider, reading it
 * again on each inject call.
 */
package app.di;

import com.fenrolin.mobile.client.ui.HomeEventView;

public final class HomeEventViewInjector extends BaseEventSource {

    public final AppComponent singletonComponent;

    public HomeEventViewInjector(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public void inject(HomeEventView homeEventView) {
        homeEventView.imageLoader = singletonComponent.imageLoader.get();
    }
}
