/*
 * Orders SchedulesDateItemUIModel objects by their getDate value through Kotlin's compareValues,
 * which puts null dates ahead of set ones; elements of any other type fail the cast.
 */
package app.tournament.schedule;

import com.fenrolin.mobile.client.tournaments.schedule.model.SchedulesDateItemUIModel;

import java.util.Comparator;

public final class SchedulesDateComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object other) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((SchedulesDateItemUIModel) obj).getDate(), ((SchedulesDateItemUIModel) other).getDate());
    }
}
