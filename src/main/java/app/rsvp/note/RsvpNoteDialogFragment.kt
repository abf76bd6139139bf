/*
 * Hosts a full-screen dialog for editing RSVP notes, drawn as Compose content and backed by an
 * RsvpNoteDialogViewModel that is scoped to the activity. The fragment reads the editable RSVP
 * list and the hydrated event from its arguments and uses them to seed the view model's uiState.
 * Two coroutines tied to the view lifecycle then watch the view model. A noteFlow emission closes
 * the dialog, and a dismissFlow emission shows the unsaved-changes prompt, whose handlers are
 * given this fragment.
 */
package app.rsvp.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.ComposePairBinding
import app.dialogs.PromptDialog
import logging.Logger
import app.rsvp2.RsvpItem.EditableRsvp
import app.theme.ThemedSurface
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.rsvpdialogs.RsvpNoteDialogViewModel
import com.fenrolin.mobile.data.model.HydratedEvent
import ui.confirmation.ConfirmationInput
import kotlinx.coroutines.launch

class RsvpNoteDialogFragment : DialogFragment() {
    /**
     * Lazy because getString needs an attached context, so the prompt is only built on the first
     * dismissFlow emission.
     */
    private val unsavedDialog by lazy {
        ConfirmationInput(
            getString(R.string.rsvp_unsaved_title),
            getString(R.string.rsvp_unsaved_desc),
            null, null,
            getString(R.string.rsvp_unsaved_confirm),
            RsvpNoteSaveToggleHandler(this),
            getString(R.string.rsvp_unsaved_no),
            RsvpNoteCancelAction(this),
            44, // checkboxes left at their defaults
        )
    }
    /**
     * Assigned only in onViewCreated, after both arguments are read, so it stays uninitialized if
     * the event argument is missing.
     */
    lateinit var viewModel: RsvpNoteDialogViewModel
    /**
     * Set in onCreateView and dereferenced with !! in onViewCreated, so it must not be read before
     * the view exists.
     */
    private var binding: ComposePairBinding? = null

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout's root must be a ComposeView, otherwise the cast below throws
        // ClassCastException.
        val rootView = inflater.inflate(R.layout.fragment_rsvp_note_dialog, container, false)
            ?: throw NullPointerException("rootView")
        val contentView = rootView as ComposeView
        binding = ComposePairBinding(contentView, contentView)
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the list is missing, the dialog is dismissed but falls back to an empty list, so the
        // event check below still runs.
        val rsvps: List<EditableRsvp> = arguments?.getParcelableArrayList<EditableRsvp>("arg_rsvp_list") ?: run {
            Logger.error("Error getting ${EditableRsvp::class.java.simpleName} argument")
            dismiss()
            emptyList()
        }

        // A missing event returns before the view model, the content and the collectors are set
        // up.
        val event = arguments?.getParcelable<HydratedEvent>("arg_hydrated_event")
        if (event == null) {
            Logger.error("Error getting HydratedEvent argument")
            dismiss()
            return
        }
        if (event != null) {
            viewModel = ViewModelProvider(requireActivity()).get(RsvpNoteDialogViewModel::class.java).apply {
                this.hydratedEvent = event
                // A recreated view keeps the edits the view model holds; a new dialog, or one restored into a new view model, starts from its arguments.
                if (savedInstanceState == null || uiState.value == RsvpNoteState.EMPTY)
                    uiState.value = RsvpNoteState(rsvps, false)
            }
        }

        binding!!.contentView.setContent {
            ThemedSurface {
                RsvpNoteDialogContent(this@RsvpNoteDialogFragment).invoke(currentComposer, 0)
            }
        }

        // Both collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed and launched again for a recreated view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.noteFlow.collect { dismiss() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dismissFlow.collect {
                PromptDialog.showPrompt(requireContext(), unsavedDialog)
            }
        }
    }

    override fun getTheme() = R.style.Theme_AppCompat_NoActionBar_FullScreen
}
