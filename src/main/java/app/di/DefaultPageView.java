/*
 * Shared stateless instance of a b_2 subtype, reached through INSTANCE.
 */
package app.di;

public final class DefaultPageView extends android.support.v4.media.b_2 {

    public static final DefaultPageView INSTANCE = new DefaultPageView();

}
