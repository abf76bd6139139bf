package app.di;

import app.service.NotificationServiceMembersInjector;

/**
 * Base for the notification-service injector; declares no members itself.
 */
public abstract class WorkerComponentBase implements NotificationServiceMembersInjector, th.a_2 {

}
