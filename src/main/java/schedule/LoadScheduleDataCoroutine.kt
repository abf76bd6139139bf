package schedule

import app.main.ClearSelectionEvent
import app.main.RefreshEvent
import com.fenrolin.mobile.client.schedule.ScheduleViewModel
import com.fenrolin.mobile.data.model.TimeFrame
import com.fenrolin.mobile.data.model.UserKey
import java.util.concurrent.CancellationException

/*
* Method to get event data for the given users, time frame and page
*/
suspend fun loadScheduleData(viewModel: ScheduleViewModel, userKeys: List<UserKey>, timeFrame: TimeFrame, pageNumber: Int) {
    viewModel.dispatchUIAction(ClearSelectionEvent.INSTANCE)
    // Set before the request, so it is true whether or not the load succeeds.
    viewModel.isFirstLoad.set(true)
    try {
        viewModel.eventRepo.saveEventsForUsers(userKeys, timeFrame, pageNumber)
    } catch (ex: CancellationException) {
        // A cancelled load is passed on to the caller
        throw ex
    } catch (ex: Exception) {
        viewModel.handleApiException(ex)
    } finally {
        // Runs after success, failure or cancellation alike.
        viewModel.dispatchUIAction(RefreshEvent.INSTANCE)
    }
}
