/*
 * Starts a check-in for an event and turns the repository's resource stream into UI actions.
 * Loading is dispatched only when it changes, message errors show a failure text, and a success
 * records an analytics action and reloads attendance. All of this work goes through the wrapped
 * view model, whose viewModelLaunch receives the finished flow.
 */
package app.eventdetails

import app.editevent.messages.ErrorMessageResId
import app.di.EmptyEventSingletonH
import store.Resource
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.eventdetails.CheckInViewModel
import com.fenrolin.mobile.client.AnalyticsTracker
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
                        event.baseEvent.eventKey,
                        request
                    )
                        .run {
                            // Dispatches the loading state only when it changes
                            val loadingToggle = AtomicBoolean(false)
                            // The flag starts false, so a first non-Loading emission dispatches
                            // nothing. Loading then Success dispatches true then false, and
                            // repeated Loading emissions dispatch true only once.
                            onEach { state ->
                                val isLoading = state is Resource.Loading
                                if (loadingToggle.compareAndSet(!isLoading, isLoading)) {
                                    dispatchUIAction(EventDetailsIsLoadingAction(isLoading))
                                }
                            }
                                .filter { it !is Resource.Loading }
                        }.handleErrors(CheckInErrorHandler(this))
                        .onEach { result ->
                            if (result is Resource.Success) {
                                // Only Success results trigger tracking and the attendance reload;
                                // other results pass through unchanged.
                                AnalyticsTracker.trackAction(EmptyEventSingletonH.INSTANCE)
                                fetchAttendance(event)
                            }
                        }
                )
            } catch (e: Exception) {
                // Only exceptions thrown synchronously while this call chain is built and handed
                // to viewModelLaunch reach this catch.
                handleApiException(e)
            }
        }
    }

    /**
     * Error callback given to handleErrors. It returns true for Message errors after showing the
     * check-in failure text, and returns false for Exception errors without any other action.
     */
    class CheckInErrorHandler(private val viewModel: CheckInViewModel) :
        (Resource.Error) -> Boolean {
        override fun invoke(error: Resource.Error): Boolean = with(viewModel) {
            when (error) {
                is Resource.Error.Message -> Unit.let {
                    dispatchUIAction(
                        ErrorMessageResId(
                            R.string.error_content_check_in_failed
                        )
                    )
                    // Writes the list's current value back into attendanceList, so anything bound
                    // to it sees a fresh assignment after the failed check-in.
                    attendanceList.value = attendanceList.value
                    true
                }
                is Resource.Error.Exception -> Unit.let { false }
            }
        }
    }
}
