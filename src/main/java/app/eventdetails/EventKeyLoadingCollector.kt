/*
 * Turns a stream of resources into loading on/off actions on the event feed view model. It keeps
 * the last reported state in an AtomicBoolean supplied by the caller, which may share it.
 */
package app.eventdetails

import app.resource.Resource
import com.fenrolin.mobile.client.eventdetails.EventFeedViewModel
import java.util.concurrent.atomic.AtomicBoolean

class EventKeyLoadingCollector constructor(
    private val loadingFlag: AtomicBoolean,
    private val viewModel: EventFeedViewModel
) {
    operator fun invoke(value: Resource<*>) {
        val newValue = (value is Resource.Loading)
        // compareAndSet succeeds only when the flag holds the opposite value, so an action is
        // dispatched only on a transition. For example: flag false, Loading arrives, flag becomes
        // true and true is dispatched; a second Loading sends nothing; then Success sets the flag
        // false and false is dispatched.
        if (loadingFlag.compareAndSet(!newValue, newValue)) {
            viewModel.dispatchUIAction(EventDetailsIsLoadingAction(newValue))
        }
    }
}
