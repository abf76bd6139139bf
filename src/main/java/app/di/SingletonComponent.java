package app.di;

import app.editevent.messages.UiActionChannel;

/** Holds the providers of this component and creates its child component pair. */
public final class SingletonComponent extends ServiceComponentBase {

    public final SingletonComponent self = this;
    public final AppComponent appComponent;

    public hi.a_2<mh.a_2> authServiceProvider;
    public hi.a_2<UiActionChannel> authRepositoryProvider;

    /**
     * Selects by index. 0 creates a qh.d_2, 1 a UiActionChannel, and any other index throws
     * AssertionError.
     */
    public static final class Provider<T> implements hi.a_2<T> {
        public final int index;

        public Provider(int index) {
            this.index = index;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            switch (index) {
                case 0:
                    return (T) new qh.d_2();
                case 1:
                    return (T) new UiActionChannel();
                default:
                    throw new AssertionError(index);
            }
        }
    }

    public SingletonComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Each raw Provider builds a new object on every get(); both are wrapped by uh.b_2.a.
        this.authServiceProvider = uh.b_2.a(new Provider<>(0));
        this.authRepositoryProvider = uh.b_2.a(new Provider<>(1));
    }

    @Override
    public final mh.a_2 getAuthService() {
        return authServiceProvider.get();
    }

    @Override
    public final ComponentPair getComponentHolder() {
        // A new pair is made on each call, but both halves refer to existing components.
        return new ComponentPair(this.appComponent, self);
    }
}
