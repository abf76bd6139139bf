/*
 * Builder for the activity-retained component, producing a SingletonComponent around the stored
 * application component.
 */
package app.di;

public final class SingletonHolder2 implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final AppComponent singletonComponent;

    public SingletonHolder2(AppComponent appComponent) {
        this.singletonComponent = appComponent;
    }

    /**
     * Returns a new instance on every call.
     */
    @Override
    public SingletonComponent build() {
        return new SingletonComponent(singletonComponent);
    }
}
