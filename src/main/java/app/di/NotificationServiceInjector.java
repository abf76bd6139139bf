package app.di;

import com.fenrolin.mobile.client.service.NotificationService;

public final class NotificationServiceInjector extends WorkerComponentBase {

    public final AppComponent singletonComponent;

    public NotificationServiceInjector(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * Sets all four service fields on each call. chatRepo is read from tournamentStoreProvider.
     */
    @Override
    public void injectNotificationService(NotificationService notificationService) {
        notificationService.sharedPreferences = singletonComponent.getAppPreferences();
        notificationService.chatRepo = singletonComponent.tournamentStoreProvider.get();
        notificationService.eventRepository = singletonComponent.eventRepositoryProvider.get();
        notificationService.userDataRepository = singletonComponent.userDataRepositoryProvider.get();
    }
}
