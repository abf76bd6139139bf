/*
 * Owns two lazily created shared objects: the activity-retained lifecycle and a UiActionChannel.
 * Each one is made by an index-switched Provider wrapped in DoubleCheck. Activity components built
 * from this one read the channel through authRepositoryProvider.
 */
package app.di;

import app.editevent.messages.UiActionChannel;

/** Holds the providers of this component and creates its child component pair. */
public final class SingletonComponent extends ServiceComponentBase {

    public final SingletonComponent self = this;
    public final AppComponent appComponent;

    public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> authServiceProvider;
    public javax.inject.Provider<UiActionChannel> authRepositoryProvider;

    public static final class Provider<T> implements javax.inject.Provider<T> {
        public final int index;

        public Provider(int index) {
            this.index = index;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Index 0 yields a new retained lifecycle and index 1 a new UiActionChannel; any other
            // index throws AssertionError.
            switch (index) {
                case 0:
                    return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                case 1:
                    return (T) new UiActionChannel();
                default:
                    throw new AssertionError(index);
            }
        }
    }

    public SingletonComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // DoubleCheck caches the first get() result, so each provider creates its object once per
        // SingletonComponent instance and returns that same object afterwards.
        this.authServiceProvider = dagger.internal.DoubleCheck.provider(new Provider<>(0));
        this.authRepositoryProvider = dagger.internal.DoubleCheck.provider(new Provider<>(1));
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return authServiceProvider.get();
    }

    @Override
    public final ComponentPair activityComponentBuilder() {
        return new ComponentPair(this.appComponent, self);
    }
}
