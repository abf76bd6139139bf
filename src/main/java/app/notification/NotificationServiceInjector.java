/*
 * Implemented by the component that NotificationServiceBase obtains; it calls inject once, from
 * onCreate.
 */
package app.notification;

import com.fenrolin.mobile.client.service.NotificationService;

public interface NotificationServiceInjector {
    void inject(NotificationService service);
}
