package app.ixvalia;

import java.util.Comparator;

import app.util.CommonUtils;

import kotlin.Pair;

public final class SortByFlagComparator<T> implements Comparator
{
    @Override
    public final int compare(final Object p0, final Object p1) {
        // Negating the flags reverses their own order. A null second throws when it is unboxed.
        return CommonUtils.compareNullable(!(Boolean)((Pair)p0).getSecond(), !(Boolean)((Pair)p1).getSecond());
    }


}
