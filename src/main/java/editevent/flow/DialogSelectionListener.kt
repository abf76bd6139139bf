/*
 * Applies a choice from a list dialog according to an action code. Code 0 sets the edited event's
 * sub-location from the clicked item, and code 1 sets its team. Any other code asks the event
 * details view model to show event options with a false flag. Branches 0 and 1 write a copy of the
 * current event back into eventLiveData, so observers get a new value.
 */
package editevent.flow

import android.content.DialogInterface
import app.di.BaseFragment
import com.fenrolin.mobile.client.editevent.EditEventFragment
import com.fenrolin.mobile.client.eventdetails.EventDetailsFragment
import com.fenrolin.mobile.data.entity.SubLocation
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.HydratedEvent

class DialogSelectionListener(private val target: BaseFragment<*>,
                              private val extra: Any?,
                              private val action: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                val list = extra as List<SubLocation>
                val target = target as EditEventFragment
                // which indexes the list, so the list must follow the dialog's item order.
                val tempEvent = list[which]
                // Nothing changes when no event is loaded, because the null copy skips let; the
                // dialog still closes.
                target.viewModel.eventLiveData.value?.copy(
                    subLocationId = tempEvent.subLocationId
                )?.let {
                    target.viewModel.eventLiveData.value = it
                }
                dialog.dismiss()
            }
            1 -> {
                val teams = extra as List<Team>
                val target = target as EditEventFragment
                val team = teams[which]
                target.viewModel.eventLiveData.value?.copy(
                    teamKey = team.teamKey
                )?.let {
                    target.viewModel.eventLiveData.value = it
                }
                dialog.dismiss()
            }
            else -> {
                val event = extra as HydratedEvent
                (target as EventDetailsFragment).apply {
                    // This is the same call as DialogActionListener's branch 2, but with false
                    // instead of true.
                    viewModel.showEventOptions(event, false)
                    dialog.dismiss()
                }
            }
        }
    }
}
