/*
 * Routes one click to one of five handlers picked by kind, casting payload and host to the types
 * that handler needs, so a wrong pairing throws ClassCastException. Kind 0 forwards a recipient
 * row to the adapter's pending selection. Kind 1 builds a location body from the picked place and
 * the form, then saves it. Kind 2 applies a picked time as the event end, kind 3 passes a pair to
 * a callback, and any other kind applies a drawer member filter. Every branch reports the view to
 * HeapInternal before acting.
 */
package app.chat2

import android.view.View
import app.binding.LocationEditBinding
import app.drawer.DrawerListAdapter
import app.editevent.messages.CloseAction
import app.editevent.messages.ErrorMessageResId
import app.main.PopBackStackAction
import com.google.android.material.timepicker.MaterialTimePicker
import com.briravik.android.internal.HeapInternal
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.chat.ChatLocationViewModel
import com.fenrolin.mobile.client.chat.ChatRecipientAdapter
import com.fenrolin.mobile.client.chat.CreateLocationFragment
import com.fenrolin.mobile.client.editevent.EditEventFragment
import com.fenrolin.mobile.client.editevent.EditEventViewModel
import com.fenrolin.mobile.data.api.response.AddressBody
import com.fenrolin.mobile.data.api.response.LocationBody
import com.fenrolin.mobile.data.model.SanitizedMenuUser
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

class ChatClickListener2(
    val kind: Int,
    val payload: Any?,
    val host: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val item = payload as ChatRecipientAdapter.ListItem
                val adapter = host as ChatRecipientAdapter
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // A separator row dismisses the pending selection and a direct message row selects
                // its user; with no pending selection set, the click does nothing.
                when (val type = item.type) {
                    is ChatRecipientAdapter.ListItem.ListItemType.Separator ->
                        adapter.pendingSelection?.onDismiss()

                    is ChatRecipientAdapter.ListItem.ListItemType.DirectMessage ->
                        adapter.pendingSelection?.onItemClick(type.userId)
                }
            }

            1 -> {
                val fragment = payload as CreateLocationFragment
                val binding = host as LocationEditBinding
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)

                val lat = (fragment.locationLiveData.value?.latitude).toString()
                val lon = (fragment.locationLiveData.value?.longitude).toString()

                var streetNumber = ""
                var route = ""
                var locality = ""
                var state = ""
                var zip = ""

                // A component may carry several types, compared lowercased, so "ROUTE" still fills
                // route. A later match overwrites an earlier one, and unmatched fields stay empty,
                // so the street becomes ", Main St" when no number is found.
                for (component in fragment.selectedAddressComponents?.asList().orEmpty()) {
                    println(component.toString())
                    for (type in component.types) {
                        when (type.lowercase()) {
                            "street_number" -> streetNumber = component.name
                            "route" -> route = component.name
                            "locality" -> locality = component.name
                            "administrative_area_level_1" -> state = component.name
                            "postal_code" -> zip = component.name
                        }
                        println("$type + ${component.name}")
                    }
                }

                val description = binding.descriptionEdit.text.toString()
                // A null title becomes an empty name, while the description text is read as it is.
                val siteName = binding.titleEdit.text?.toString() ?: ""

                // The second address line is always empty, and the coordinates travel as strings.
                val siteBody = LocationBody(
                    description,
                    siteName,
                    AddressBody(
                        "$streetNumber, $route",
                        "",
                        locality,
                        state,
                        zip,
                        zip,
                        lat,
                        lon
                    )
                )

                val viewModel: ChatLocationViewModel = fragment.locationViewModel
                val targetId = viewModel.siteId
                // Without a site id nothing is saved and the screen stays open.
                if (targetId != null) {
                    try {
                        with(viewModel) {
                            // Errors are handled on the save request before loading handling and
                            // the close step are added, and the whole chain is started through
                            // viewModelLaunch.
                            val request = locationRepository.saveLocation(targetId, siteBody).handleErrors()
                            // The progress is shown while loading; the screen closes once the location is saved.
                            val withoutLoading = request.handleLoading()
                            viewModelLaunch(withoutLoading.onEachData { dispatchUIActions(CloseAction, PopBackStackAction) })
                        }
                    } catch (e: Exception) {
                        // Exceptions thrown while the chain is built or launched are passed to the
                        // view model's API error handling.
                        viewModel.handleApiException(e)
                    }
                }
            }
            2 -> {
                val picker = payload as MaterialTimePicker
                val fragment = host as EditEventFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // The picked hour and minute become the new end time of day, with seconds at zero.
                val startTime = LocalTime.of(picker.hour, picker.minute)
                val vm: EditEventViewModel = fragment.viewModel
                var endTime: LocalDate?
                vm.eventLiveData.value?.run {
                    val startDay = this.startTime?.toLocalDate()
                    val myStartTime = this.startTime?.toLocalTime()
                    // Despite its name, endTime holds a date: the existing end date, or the start
                    // date when no end is set.
                    endTime = this.endTime?.toLocalDate() ?: startDay
                    // On the same day (compared by full date), an end before the start is
                    // rejected and the event is left unchanged, e.g. a 14:00 start with 09:00
                    // picked.
                    if (startDay == endTime && myStartTime != null && startTime.isBefore(myStartTime)) {
                        vm.dispatchUIAction(ErrorMessageResId(R.string.err_dates_out_of_order))
                    } else {
                        val evt = vm.eventLiveData.value
                        if (evt != null) {
                            // The end becomes the picked time on that date. For example, a 14:00
                            // start on day D with no end and 16:30 picked gives an end of D at
                            // 16:30. If neither date exists, the end is set to null.
                            vm.eventLiveData.value = evt.copy(
                                endTime = endTime?.run {
                                    LocalDateTime.of(this, startTime)
                                }
                            )
                        }
                    }
                }
            }

            3 -> {
                // The pair in host is handed unchanged to the callback in payload.
                val callBack = payload as Function1<Pair<*, *>, Unit>
                val siteData = host as Pair<*, *>
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                callBack.invoke(siteData)
            }

            else -> {
                val user = payload as SanitizedMenuUser?
                val adapter = host as DrawerListAdapter
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // A null user, allowed by the nullable cast, makes the click do nothing.
                if (user != null) {
                    adapter.onMembersFilter?.invoke(user.keys, user.avatarUrl, user.fullName)
                }
            }
        }
    }
}
