// Left out of the build (tools/left-out.txt): ActionClickListener's branch for EditEventFragment's time picker (kind 3), moved here verbatim from app/chat2/ActionClickListener.kt;
// it goes back there when the screen it names compiles.
package app.chat2

import com.fenrolin.mobile.client.editevent.EditEventFragment

/*
                val picker = target as MaterialTimePicker
                val fragment = extra as EditEventFragment
                // Seconds are zero. Example: picking 14:30 moves a start on the 5th to the 5th at
                // 14:30. An end at 13:00 moves to 14:30, and an end at 16:00 stays.
                val time = LocalTime.of(picker.hour, picker.minute)
                val eventLive = fragment.viewModel.eventLiveData
                val event = eventLive.value
                if (event != null) {
                    // With no start time, the start stays null.
                    val startDate = event.startTime?.toLocalDate()
                    // The end keeps its date and is moved up to the picked time if it would come earlier.
                    val newEndTime = event.endTime?.let { end ->
                        end.toLocalDate().atTime(if (end.toLocalTime() < time) time else end.toLocalTime())
                    }
                    // If the event was cleared in the meantime, nothing is written.
                    eventLive.value?.let { current ->
                        eventLive.value = current.copy(startTime = startDate?.atTime(time), endTime = newEndTime)
                    }
                }
*/
