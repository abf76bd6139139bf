/*
 * Sorts RSVP entries by userName in natural order, with null names first; other element types fail
 * the cast.
 */
package app.feed.events;

import app.rsvp2.RsvpItem;

import java.util.Comparator;

public final class RankComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((RsvpItem.NotEditableRsvp) o).userName, ((RsvpItem.NotEditableRsvp) o2).userName);
    }
}
