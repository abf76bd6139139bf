/*
 * Fills a NotificationService with preferences and the chat, event and user data repositories, all
 * taken from the application component.
 */
package app.di;

import com.fenrolin.mobile.client.service.NotificationService;

/**
 * Shares its simple name with app.notification.NotificationServiceInjector, which it implements
 * through WorkerComponentBase, so each import must name the intended type.
 */
public final class NotificationServiceInjector extends WorkerComponentBase {

    public final AppComponent singletonComponent;

    public NotificationServiceInjector(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * Sets all four service fields on each call. chatRepo is read from chatRepositoryProvider.
     */
    @Override
    public void inject(NotificationService notificationService) {
        notificationService.sharedPrefs = singletonComponent.getAppPreferences();
        notificationService.chatRepo = singletonComponent.chatRepositoryProvider.get();
        notificationService.eventRepo = singletonComponent.eventRepositoryProvider.get();
        notificationService.userDataRepository = singletonComponent.userDataRepositoryProvider.get();
    }
}
