/*
 * Event with no fields: every instance equals every other, each hashes to 0, and each prints the
 * fixed text with threadType=null.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class CommsTabImpression extends android.support.v4.media.b_2
{
    public CommsTabImpression()
    {
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof CommsTabImpression))
        {
            return false;
        }
        CommsTabImpression commstabimpression = (CommsTabImpression) other;

        // Both sides are null, so this test always passes and any two instances are equal.
        if (!Intrinsics.areEqual((Object) null, null))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return 0;
    }

    @Override
    public final String toString()
    {
        return "CommsTabImpression(threadType=null)";
    }
}
