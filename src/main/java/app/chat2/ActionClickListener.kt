package app.chat2

import android.app.AlertDialog
import android.view.View
import app.actions.ConfirmAction
import app.ixvalia.HideIxvaLiaDialog
import app.ixvalia.TeamViewHolder
import app.teams.TeamsAdapter
import com.google.android.material.timepicker.MaterialTimePicker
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
     * This is kind 1, and the owner becomes target while the dialog becomes extra.
     */
    constructor(dialog: AlertDialog, owner: HideIxvaLiaDialog) : this(1, owner, dialog)

    override fun onClick(v: View?) {
        // Each kind casts target and extra to fixed types, so a mismatched pair throws on click.
        // Any kind other than 0 to 3 is handled as a team selection.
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
                holder.listener?.onTeamToggled(team as Pair<HydratedTeam, Boolean>)
            }
            3 -> {
            }
            else -> {
                val adapter = target as TeamsAdapter
                val team = extra as Team
                adapter.listener?.onTeamSelected(team)
            }
        }
    }
}
