/*
 * Event with no fields, exposed through one shared static INSTANCE.
 */
package app.di;

public final class EmptyEventSingletonE extends android.support.v4.media.b_2
{
    public static final EmptyEventSingletonE INSTANCE = new EmptyEventSingletonE();
}
