/*
 * Applies a picked date, read as a UTC calendar date from epoch milliseconds, to the event in the
 * view model's live data. It chooses a time of day from the event's existing start and end times
 * and writes a copied event back. An empty live data is left alone.
 */
package editevent.flow

import com.fenrolin.mobile.client.editevent.EditEventFragment
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneOffset

internal class StartDateSelectionHandler(fragment: EditEventFragment) :
    (Long) -> Unit {

    private val fragment = fragment

    override fun invoke(startDateSelection: Long) {
        val startDate = Instant.ofEpochMilli(startDateSelection).atZone(ZoneOffset.UTC).toLocalDate()
        fragment.viewModel.eventLiveData.let { eventLiveData ->
            val originalEvent = eventLiveData.value
            if (originalEvent != null) {
                val oldStartDate = originalEvent.startTime?.toLocalDate()
                var time = originalEvent.startTime?.toLocalTime()
                val originalEndDateTime = originalEvent.endTime
                // The end's time of day is kept when the date changed or when it is not before the
                // start; otherwise the start time is used. With no end, midnight (LocalTime.MIN)
                // is used.
                time = if (originalEndDateTime != null) {
                    val originalEndTime = originalEndDateTime.toLocalTime()
                    (if (startDate != oldStartDate || originalEndTime >= time) originalEndTime else time)
                        ?: LocalTime.MIN
                } else {
                    LocalTime.MIN
                }

                eventLiveData.value?.let { event ->
                    event.copy(endTime = startDate.atTime(time))
                        .let(eventLiveData::setValue)
                }
            }
        }
    }
}
