/*
 * Orders HydratedEvent objects by their base event's sort date-time. compareValues puts null
 * before any value, and an argument that is not a HydratedEvent throws ClassCastException.
 */
package schedule;

import com.fenrolin.mobile.data.model.HydratedEvent;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class EventDateComparator<T> implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(
                ((HydratedEvent) o1).getBaseEvent().getSortDateTime(),
                ((HydratedEvent) o2).getBaseEvent().getSortDateTime());
    }
}
