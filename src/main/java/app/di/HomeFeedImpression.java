/*
 * Impression event that carries a map of string parameters. Equality and hash come from the map's
 * contents, so two events built from different maps with the same entries are equal.
 */
package app.di;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFeedImpression extends android.support.v4.media.b_2
{
    public final Map<String, String> params;

    public HomeFeedImpression(Map<String, String> params)
    {
        // The map reference is stored as given, so later changes to that map by the caller change
        // this event's equality and hash.
        this.params = params;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof HomeFeedImpression))
        {
            return false;
        }
        HomeFeedImpression homefeedimpression = (HomeFeedImpression) other;
        if (!Intrinsics.areEqual(params, homefeedimpression.params))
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
        // The map prints its own entries, so a map with a=b gives
        // HomeFeedImpression(params={a=b}).
        return (new StringBuilder("HomeFeedImpression(params=")).append(params).append(')').toString();
    }
}
