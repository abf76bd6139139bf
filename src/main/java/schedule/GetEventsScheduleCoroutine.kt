package schedule

import androidx.lifecycle.viewModelScope
import com.fenrolin.mobile.client.schedule.ScheduleViewModel
import com.fenrolin.mobile.data.model.TimeFrame
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Method for handle getting initial Event data
 * Waits for the selected user keys, then loads a page of events for the given time frame
 */
suspend fun getEventsSchedule(viewModel: ScheduleViewModel, timeFrame: TimeFrame) {
    // Suspend until there is a list of userKey(s)
    val userKeys =
        viewModel.userFilter.userCheckState.first {
            // Suspends until a non-empty selection arrives; if none ever does, this never returns.
            it.checkedUserKeys.isNotEmpty()
        }.checkedUserKeys
    viewModel.dispatchUIAction(ScheduleResetAction.INSTANCE)
    // The previous load is cancelled even when logged out, and then nothing replaces it.
    viewModel.pendingOperation?.cancel()
    
    if (viewModel.authManager.isLoggedIn())
    {
        val pageNumber =
            when(timeFrame) {
                // BOTH always restarts at page 1; FUTURE and PAST resume from their stored page,
                // defaulting to 1.
                TimeFrame.BOTH -> 1
                TimeFrame.FUTURE -> viewModel.preferences.getInt("nextFuturePageNumber", 1)
                TimeFrame.PAST -> viewModel.preferences.getInt("nextPastPageNumber", 1)
            }

        // Runs in viewModelScope, so the load ends when the view model is cleared.
        viewModel.pendingOperation = viewModel.viewModelScope.launch(Dispatchers.IO) {
            loadScheduleData(viewModel, userKeys, timeFrame, pageNumber)
        }
    }
}
