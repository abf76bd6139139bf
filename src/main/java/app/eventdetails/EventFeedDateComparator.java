/*
 * Sorts feed items by datetime, passing the second item's datetime first to Kotlin's
 * compareValues, which reverses the natural order.
 */
package app.eventdetails;

import com.fenrolin.mobile.data.model.EventFeedItem;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/** Orders feed items newest first. */
public final class EventFeedDateComparator<T> implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    return ComparisonsKt.compareValues(((EventFeedItem) second).getDatetime(), ((EventFeedItem) first).getDatetime());
  }
}
