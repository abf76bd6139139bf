/*
 * Event that carries one name string, which cannot be null. Equality, hash and text form depend
 * only on that name.
 */
package app.di;

import app.dispatch.TextBuilderKt;

import kotlin.jvm.internal.Intrinsics;

public final class UpcomingProgramView extends android.support.v4.media.b_2
{
    public final String name;

    public UpcomingProgramView(String name)
    {
        // Rejecting null here is what lets hashCode call name.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public final String toString()
    {
        return TextBuilderKt.appendAndGet(new StringBuilder("UpcomingProgramView(name="), name, ')');
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof UpcomingProgramView))
        {
            return false;
        }
        UpcomingProgramView upcomingProgramview = (UpcomingProgramView) other;
        // Instances match when their names are equal strings, even if they are different string
        // objects.
        if (!Intrinsics.areEqual(name, upcomingProgramview.name))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return name.hashCode();
    }
}
