/*
 * A service component builder whose build returns a NotificationServiceInjector created from the
 * app component alone.
 */
package app.di;

public final class ComponentHolder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {

    public final AppComponent singletonComponent;

    public ComponentHolder(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ComponentHolder service(android.app.Service service) {
        // The service is not stored; the method returns this only so calls can be chained.
        return this;
    }

    @Override
    public NotificationServiceInjector build() {
        return new NotificationServiceInjector(singletonComponent);
    }
}
