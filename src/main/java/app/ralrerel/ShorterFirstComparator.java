/*
 * Orders strings by length, shortest first; a null string counts as length 1000, so it comes after
 * any string shorter than that.
 */
package app.ralrerel;

import java.util.Comparator;

public final class ShorterFirstComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String firstName = (String) first;
        String secondName = (String) second;
        return kotlin.comparisons.ComparisonsKt.compareValues(firstName != null ? Integer.valueOf(firstName.length()) : 1000, secondName != null ? Integer.valueOf(secondName.length()) : 1000);
    }
}
