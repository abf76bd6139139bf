/*
 * Shows the teams a coach note can be sent to and reacts when the user toggles one. The view
 * model's teamsLiveData supplies pairs of a team and a flag, and each emitted list is handed to
 * SetTeamsReference wrapped around the injected adapter. The adapter reports toggles to the
 * listener built in onViewCreated. A true flag navigates to the write screen with the team's team
 * key and program key, and a false flag opens a modal naming the team's site. The listener must be
 * assigned to the adapter before it is copied to the adapter's initial holder.
 */
package com.fenrolin.mobile.client.chat.ixvalia

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.binding.ConfirmationModalBinding
import app.binding.RecyclerContainerBinding
import app.ixvalia.ActionToWriteIxvaLiaFragment
import app.ixvalia.DismissDialogClickListener
import app.ixvalia.SendIxvaLiaHiltBase
import app.ixvalia.SetTeamsReference
import app.ixvalia.TeamSelectionAdapter
import app.ixvalia.TeamSelectionListener
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.common.BaseViewModel
import com.fenrolin.mobile.data.model.HydratedTeam
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.main.NavigateAction

@AndroidEntryPoint
class SendIxvaLiaToTeamFragment : SendIxvaLiaHiltBase<ViewBinding>() {
    /**
     * Scoped to this fragment, so it survives configuration changes, and it is exposed to the base
     * class through viewModel.
     */
    private val viewModelLazy: SendIxvaLiaViewModel by viewModels()
    override val viewModel: BaseViewModel
        get() = viewModelLazy

    @Inject
    lateinit var teamAdapter: TeamSelectionAdapter

    /**
     * Inflated without a parent and left unattached, and onViewCreated casts the result back to
     * RecyclerContainerBinding.
     */
    override fun inflateBinding(): ViewBinding {
        return DataBindingUtil.inflate<RecyclerContainerBinding>(layoutInflater, R.layout.send_to_team, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as RecyclerContainerBinding).lifecycleOwner = viewLifecycleOwner
        // Built again on every view creation, so a recreated view replaces the previous listener
        // on the injected adapter.
        teamAdapter.owner = object : TeamSelectionListener {
            override fun onTeamToggled(selection: Pair<HydratedTeam, Boolean>) {
                if (selection.second) {
                    val action =
                        ActionToWriteIxvaLiaFragment(
                            selection.first.baseTeam.teamKey,
                            selection.first.baseTeam.programKey
                        )
                    // Navigation goes through the view model's UI action dispatch rather than
                    // being started from the fragment.
                    viewModelLazy.dispatchUIAction(NavigateAction(action))
                } else {
                    // Team without coach note permission: explain why it cannot be selected
                    val dialogBinding = ConfirmationModalBinding.inflate(
                        LayoutInflater.from(context)
                    )
                    val dialogView = dialogBinding.root
                    val builder = AlertDialog.Builder(context)
                    // When the team has no site, or the site has no name, the fallback text is
                    // used in both the title and the message.
                    val disabledLists =
                        "${getString(R.string.dialog_disabled_coach_note_tittle)} ${selection.first.site?.siteName ?: "Unknown Organization"}  "
                    // Only the title, the message and the first button stay visible in the shared
                    // modal layout.
                    dialogBinding.checkBox1.visibility = View.GONE
                    dialogBinding.checkBox2.visibility = View.GONE
                    dialogBinding.button2.visibility = View.GONE
                    dialogBinding.title.text = disabledLists
                    val disabledListsMessage =
                        "${getString(R.string.dialog_disabled_coach_note_message)} ${selection.first.site?.siteName ?: "Unknown Organization"}  "
                    dialogBinding.message.text = disabledListsMessage
                    dialogBinding.button1.setPrimaryButtonText(R.string.back_to_chat_list)
                    // Because the dialog is not cancelable, back presses and outside touches do
                    // not close it, and the first button is the only way out.
                    builder.setView(dialogView).setCancelable(false)
                    val alertDialog = builder.create()
                    // Attached after create() because the listener needs the dialog instance it
                    // dismisses.
                    dialogBinding.button1.clickListener =
                        DismissDialogClickListener(alertDialog, DIALOG_ID)
                    alertDialog.show()
                }
            }
        }
        (binding as RecyclerContainerBinding).run {
            // Skipped when the adapter has no initial holder, and otherwise that holder gets the
            // same listener set above.
            teamAdapter.initialHolder?.listener = teamAdapter.owner
            recyclerView.adapter = teamAdapter
            // Bound to the view lifecycle, so updates stop when the view is destroyed and a new
            // view receives the latest list.
            viewModelLazy.teamsLiveData.observe(viewLifecycleOwner, SetTeamsReference(teamAdapter)::invoke)
        }
    }

    companion object {
        /**
         * Passed to DismissDialogClickListener together with the dialog.
         */
        const val DIALOG_ID = 0
    }
}
