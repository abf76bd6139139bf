/*
 * An activity component builder. It keeps the app and singleton components, records the activity
 * through activity(), and build creates an ActivityComponent from all three.
 */
package app.di;

public final class ComponentPair implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

    public final AppComponent singletonComponent;
    public final SingletonComponent providerComponent;

    public ComponentPair(AppComponent singletonComponent, SingletonComponent providerComponent) {
        this.singletonComponent = singletonComponent;
        this.providerComponent = providerComponent;
    }


    public android.app.Activity activity;

    @Override
    public ComponentPair activity(android.app.Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        // build does not check the activity, so if activity() was never called, null is passed
        // through.
        return new ActivityComponent(singletonComponent, providerComponent, activity);
    }
}
