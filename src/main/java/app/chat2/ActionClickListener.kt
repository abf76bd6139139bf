/*
 * Routes clicks from several screens through one listener: the integer kind picks the action, and
 * target and extra are cast to the types that branch needs. Kind 0 cancels a confirm action, 1
 * confirms a hide dialog, 2 toggles a team, 3 applies a picked time to an edited event, and any
 * other value selects a team.
 */
package app.chat2

import android.app.AlertDialog
import android.view.View
import app.actions.ConfirmAction
import app.ixvalia.HideIxvaLiaDialog
import app.ixvalia.TeamViewHolder
import app.teams.TeamsAdapter
import com.google.android.material.timepicker.MaterialTimePicker
import com.fenrolin.mobile.client.editevent.EditEventFragment
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.HydratedTeam
import java.time.LocalTime

/**
 * Click listener shared by several screens; [kind] selects the action, [target] and [extra] are
 * the objects it works on.
 */
class ActionClickListener(
    private val kind: Int,
    private val target: Any,
    private val extra: Any,
) : View.OnClickListener {

    /**
     * Kind 1 dismisses the dialog before calling the owner's confirm callback with true.
     */
    constructor(dialog: AlertDialog, owner: HideIxvaLiaDialog) : this(1, owner, dialog)

    override fun onClick(v: View?) {
        // A kind that does not match the argument types fails with ClassCastException at the cast.
        when (kind) {
            0 -> {
                val confirmDialog = target as BottomSheetParams
                val dialog = extra as AlertDialog
                confirmDialog.action.handle(ConfirmAction.CANCEL)
                dialog.dismiss()
            }
            1 -> {
                val dialog = extra as AlertDialog
                val owner = target as HideIxvaLiaDialog
                dialog.dismiss()
                owner.onConfirm.invoke(true)
            }
            2 -> {
                val holder = target as TeamViewHolder
                val team = extra as Pair<*, *>
                // If the holder has no listener, the toggle is silently dropped.
                holder.listener?.onTeamToggled(team as Pair<HydratedTeam, Boolean>)
            }
            3 -> {
                val picker = target as MaterialTimePicker
                val fragment = extra as EditEventFragment
                val time = LocalTime.of(picker.hour, picker.minute)
                val eventLive = fragment.viewModel.eventLiveData
                val event = eventLive.value
                if (event != null) {
                    // A null start makes the new start null; otherwise the start keeps its date
                    // and takes the picked time.
                    val startDate = event.startTime?.toLocalDate()
                    // The end keeps its date and is moved up to the picked time if it would come earlier.
                    val newEndTime = event.endTime?.let { end ->
                        end.toLocalDate().atTime(if (end.toLocalTime() < time) time else end.toLocalTime())
                    }
                    // With end 09:00 and a picked 10:30, the end becomes 10:30 on its own date; an
                    // end of 11:00 is kept.
                    eventLive.value?.let { current ->
                        eventLive.value = current.copy(startTime = startDate?.atTime(time), endTime = newEndTime)
                    }
                }
            }
            else -> {
                val adapter = target as TeamsAdapter
                val team = extra as Team
                adapter.listener?.onTeamSelected(team)
            }
        }
    }
}
