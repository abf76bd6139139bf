/*
 * Abstract service-scope component combining Hilt's ServiceComponent with the notification-service
 * injector.
 */
package app.di;

import app.notification.NotificationServiceInjector;

public abstract class WorkerComponentBase implements NotificationServiceInjector, dagger.hilt.android.components.ServiceComponent {

}
