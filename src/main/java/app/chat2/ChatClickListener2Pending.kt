// Left out of the build (tools/left-out.txt): ChatClickListener2's branch for EditEventFragment's end-time picker (kind 2), moved here verbatim from app/chat2/ChatClickListener2.kt;
// it goes back there when the screen it names compiles.
package app.chat2

import com.fenrolin.mobile.client.editevent.EditEventFragment

/*
            2 -> {
                val picker = payload as MaterialTimePicker
                val fragment = host as EditEventFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // The end date is the event's end date, or its start date when there is no end.
                val startTime = LocalTime.of(picker.hour, picker.minute)
                val vm: EditEventViewModel = fragment.viewModel
                var endTime: LocalDate?
                vm.eventLiveData.value?.run {
                    val startDay = this.startTime?.toLocalDate()
                    val myStartTime = this.startTime?.toLocalTime()
                    endTime = this.endTime?.toLocalDate() ?: startDay
                    // On the same day (compared by day of year), an end before the start is
                    // rejected and the event is left unchanged, e.g. a 14:00 start with 09:00
                    // picked.
                    if (startDay?.dayOfYear == endTime?.dayOfYear && myStartTime != null && startTime.isBefore(myStartTime)) {
                        vm.dispatchUIAction(ErrorMessageResId(R.string.err_dates_out_of_order))
                    } else {
                        val evt = vm.eventLiveData.value
                        if (evt != null) {
                            // The copy's end is the chosen date at the picked time; with no date
                            // the end becomes null.
                            vm.eventLiveData.value = evt.copy(
                                endTime = endTime?.run {
                                    LocalDateTime.of(this, startTime)
                                }
                            )
                        }
                    }
                }
            }
*/
