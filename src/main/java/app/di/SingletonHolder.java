/*
 * Exposes one shared instance of this subclass through INSTANCE.
 */
package app.di;

public final class SingletonHolder extends android.support.v4.media.b_2 {

    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
