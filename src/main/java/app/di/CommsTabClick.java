/*
 * Event that carries one thread type string, which cannot be null. Equality, hash and text form
 * depend only on that string.
 */
package app.di;

import app.dispatch.TextBuilderKt;

import kotlin.jvm.internal.Intrinsics;

public final class CommsTabClick extends android.support.v4.media.b_2
{
    public final String threadType;

    public CommsTabClick(String threadType)
    {
        // Rejecting null here is what lets hashCode call threadType.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(threadType, "threadType");
        this.threadType = threadType;
    }

    @Override
    public final String toString()
    {
        return TextBuilderKt.appendAndGet(new StringBuilder("CommsTabClick(threadType="), threadType, ')');
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof CommsTabClick))
        {
            return false;
        }
        CommsTabClick commstabclick = (CommsTabClick) other;
        // Instances match when their strings are equal, even if they are different string objects.
        if (!Intrinsics.areEqual(threadType, commstabclick.threadType))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return threadType.hashCode();
    }
}
