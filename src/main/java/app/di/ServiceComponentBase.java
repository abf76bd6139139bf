package app.di;

/**
 * Groups the service component's interfaces; it declares no members itself.
 */
public abstract class ServiceComponentBase implements nh.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, th.a_2 {
}
