/*
 * Event that carries one tab name. Equality, hash and text form depend only on that name.
 */
package app.di;

import app.dispatch.TextBuilderKt;

import kotlin.jvm.internal.Intrinsics;

public final class TabView extends android.support.v4.media.b_2
{
    public final String name;

    public TabView(String name)
    {
        // Unlike the other name-carrying events, this constructor does not check for null.
        this.name = name;
    }

    @Override
    public final String toString()
    {
        return TextBuilderKt.appendAndGet(new StringBuilder("TabView(name="), name, ')');
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof TabView))
        {
            return false;
        }
        TabView tabview = (TabView) other;
        // Two null names would count as equal here.
        if (!Intrinsics.areEqual(name, tabview.name))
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
