package app.di;

/**
 * Groups the receiver component's interfaces; it declares no members itself.
 */
public abstract class ReceiverComponentBase implements HelpCategory, oh.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.android.internal.managers.g_2.a_2, th.a_2 {

}
