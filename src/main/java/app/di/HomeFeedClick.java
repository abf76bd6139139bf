/*
 * Click event that carries a map of string parameters. Equality and hash come from the map's
 * contents, so two events built from different maps with the same entries are equal.
 */
package app.di;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFeedClick extends android.support.v4.media.b_2
{
    public final Map<String, String> params;

    public HomeFeedClick(Map<String, String> params)
    {
        // The map reference is stored as given, so later changes to that map change this event's
        // equality and hash.
        this.params = params;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof HomeFeedClick))
        {
            return false;
        }
        HomeFeedClick homefeedclick = (HomeFeedClick) other;
        if (!Intrinsics.areEqual(params, homefeedclick.params))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return params.hashCode();
    }

    @Override
    public final String toString()
    {
        // The map prints its own entries, so a map with a=b gives HomeFeedClick(params={a=b}).
        return (new StringBuilder("HomeFeedClick(params=")).append(params).append(')').toString();
    }
}
