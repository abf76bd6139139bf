/*
 * Base for the Firebase messaging service. It creates its Hilt component lazily and injects
 * NotificationService members once, before the superclass's onCreate runs.
 */
package app.notification;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.fenrolin.mobile.client.service.NotificationService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class NotificationServiceBase extends FirebaseMessagingService implements GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking: the volatile field plus componentLock let only one
     * ServiceComponentManager be created even if several threads call this at once.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The cast below requires the concrete service to be a NotificationService; the injected
        // flag stops a second injection.
        if (!injected) {
            injected = true;
            ((NotificationServiceInjector) generatedComponent()).inject((NotificationService) this);
        }
        super.onCreate();
    }
}
