/*
 * Orders strings by the length comparator first and breaks ties by natural text order, so "ab"
 * precedes "abc" and "ab" precedes "ac".
 */
package app.ralrerel;

import java.util.Comparator;

public final class LengthThenNameComparator<T> implements Comparator {
    public final Comparator lengthComparator;

    public LengthThenNameComparator(ShorterFirstComparator shorterFirstComparator) {
        this.lengthComparator = shorterFirstComparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        int compare = this.lengthComparator.compare(first, second);
        // Keys must be strings or null; on a length tie, compareValues puts null before any text.
        return compare != 0 ? compare : kotlin.comparisons.ComparisonsKt.compareValues((String) first, (String) second);
    }
}
