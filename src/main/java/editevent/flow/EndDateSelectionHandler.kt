/*
 * Applies a picked date, given as epoch milliseconds, to the event held in the view model's live
 * data. It merges that date with the event's existing start and end times and writes a copy back
 * to the same live data. Nothing happens while that live data holds no event.
 */
package editevent.flow

import com.fenrolin.mobile.client.editevent.EditEventFragment
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset

internal class EndDateSelectionHandler(fragment: EditEventFragment) :
    (Long) -> Unit {

    private val fragment = fragment

    override fun invoke(endDateSelection: Long) {
        // Reading the millis in UTC rather than the device zone means 0 maps to 1970-01-01 on
        // every device.
        val endDate = Instant.ofEpochMilli(endDateSelection).atZone(ZoneOffset.UTC).toLocalDate()
        fragment.viewModel.eventLiveData.also { eventLiveData ->
            val originalEvent = eventLiveData.value
            if (originalEvent != null) {
                val startTime = originalEvent.startTime?.toLocalTime()
                // keep the original end date and time unless they fall before the new start
                val originalEndDateTime = originalEvent.endTime
                var newEndDate: LocalDate? = null
                var newEndTime: LocalTime? = null
                if (originalEndDateTime != null) {
                    // The later date wins: an original end on the 3rd with the 5th picked gives
                    // the 5th, while an end on the 7th keeps the 7th.
                    if (originalEndDateTime.toLocalDate() < endDate) {
                        newEndDate = endDate
                    } else {
                        newEndDate = originalEndDateTime.toLocalDate()
                    }
                    // An end time before the start time on the same day is raised to it: a 09:00 end with a 10:00
                    // start becomes 10:00.
                    if (newEndDate == endDate && originalEndDateTime.toLocalTime() < startTime) {
                        newEndTime = startTime
                    } else {
                        newEndTime = originalEndDateTime.toLocalTime()
                    }
                }

                // Without an original end time, both new values stay null and the copy clears
                // endTime.
                eventLiveData.value?.let { event ->
                    event.copy(
                        startTime = endDate.atTime(startTime),
                        endTime = if (newEndDate != null) newEndDate.atTime(newEndTime) else null
                    )
                }?.let(eventLiveData::setValue)
            }
        }
    }
}
