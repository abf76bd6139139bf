/*
 * Orders roster users by ascending sort order using Kotlin's compareValues, which ranks a null
 * value before any non-null one.
 */
package app.eventdetails;

import com.fenrolin.mobile.data.entity.RosterUser;

import java.util.Comparator;

public final class RosterUserComparator<T> implements Comparator<RosterUser> {

    @Override
    public int compare(RosterUser user1, RosterUser user2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(user1.getSortOrder(), user2.getSortOrder());
    }
}
