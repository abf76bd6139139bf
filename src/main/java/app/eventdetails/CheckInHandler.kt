package app.eventdetails

import app.editevent.messages.ErrorMessageResId
import analytics.TrackedAction
import com.dropbox.android.external.store4.StoreResponse
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.eventdetails.CheckInViewModel
import com.fenrolin.mobile.client.trackAction
import com.fenrolin.mobile.data.api.dto.CheckInRequest
import com.fenrolin.mobile.data.model.HydratedEvent
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

class CheckInHandler(val viewModel: CheckInViewModel) : CheckInRequestListener {

    override fun onCheckInRequested(event: HydratedEvent, request: CheckInRequest) {
        viewModel.apply {
            try {
                viewModelLaunch(
                    eventRepository.checkIn(
                        eventKey = event.baseEvent.eventKey,
                        checkInRequest = request
                    )
                        .run {
                            // Dispatches the loading state only when it changes
                            val loadingToggle = AtomicBoolean(false)
                            // Runs before the filter below, so Loading states are seen here before
                            // they are dropped.
                            onEach { state ->
                                val isLoading = state is StoreResponse.Loading
                                // The flag starts false and flips only on a change, so Loading,
                                // Loading, Data dispatches true once, then false once. A first
                                // non-Loading response dispatches nothing.
                                if (loadingToggle.compareAndSet(!isLoading, isLoading)) {
                                    dispatchUIAction(EventDetailsIsLoadingAction(isLoading))
                                }
                            }
                                .filter { it !is StoreResponse.Loading }
                        }.handleErrors(CheckInErrorHandler(this))
                        .onEach { result ->
                            if (result is StoreResponse.Data) {
                                // Only Data counts as a successful check-in, so tracking and the
                                // attendance refetch run once per Data response.
                                trackAction(TrackedAction.CHECK_IN)
                                fetchAttendance(event)
                            }
                        }
                )
            } catch (e: Exception) {
                // Covers exceptions thrown here while the flow is built or launched.
                handleApiException(e)
            }
        }
    }

    class CheckInErrorHandler(private val viewModel: CheckInViewModel) :
        (StoreResponse.Error) -> Boolean {
        override fun invoke(error: StoreResponse.Error): Boolean = with(viewModel) {
            when (error) {
                is StoreResponse.Error.b_3 -> Unit.let {
                    dispatchUIAction(
                        ErrorMessageResId(
                            R.string.error_content_check_in_failed
                        )
                    )
                    // Writes the current attendance list back unchanged, right after the error
                    // message is dispatched.
                    attendanceList.value = attendanceList.value
                    // Only b_3 shows a message and returns true. a_2 returns false and dispatches
                    // nothing.
                    true
                }
                is StoreResponse.Error.a_2 -> Unit.let { false }
            }
        }
    }
}
