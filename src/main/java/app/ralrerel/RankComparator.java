/*
 * Orders teams by ascending getRank value; compareValues places a null rank before any number.
 */
package app.ralrerel;

import com.fenrolin.mobile.data.entity.RalreRel;

import java.util.Comparator;

public final class RankComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((RalreRel) first).getRank(), ((RalreRel) second).getRank());
    }
}
