/*
 * Hosts the note-writing screen, which has a title field, a note field and a send button. On view
 * creation it copies the team and program keys from the navigation arguments into the view model.
 * It also attaches the text watchers and the send listener, and binds the loading state from
 * sendResult. The send button starts disabled. updateSubmitButton recomputes whether it is enabled
 * from the current contents of both fields.
 */
package com.fenrolin.mobile.client.chat.ixvalia

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.chat2.MultiClickListener
import app.ixvalia.IxvaLiaEditWatcher
import app.ixvalia.IxvaLiaInputWatcher
import app.ixvalia.LoadingIndicatorBinder
import app.ixvalia.WriteIxvaLiaArgs
import app.ixvalia.WriteIxvaLiaHiltBase
import com.fenrolin.mobile.client.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.NoteEditBinding
import com.fenrolin.mobile.common.BaseViewModel

@AndroidEntryPoint
class WriteIxvaLiaFragment : WriteIxvaLiaHiltBase<NoteEditBinding>() {
    /**
     * Both properties use viewModels() with the same class in the same fragment, so they resolve
     * to the same WriteIxvaLiaViewModel instance.
     */
    val parentViewModel: WriteIxvaLiaViewModel by viewModels()

    override val viewModel: WriteIxvaLiaViewModel by viewModels()

    private val navArgs: WriteIxvaLiaArgs by navArgs()

    override fun inflateBinding(): NoteEditBinding {
        return DataBindingUtil.inflate(layoutInflater, R.layout.note_edit, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The keys are assigned on every view creation, so the view model always holds the keys
        // from the current navigation arguments.
        viewModel.teamKey = navArgs.teamKey
        viewModel.programKey = navArgs.programKey

        binding.sendButton.isEnabled = false
        binding.noteEdit.addTextChangedListener(IxvaLiaInputWatcher(this))
        binding.titleEdit.addTextChangedListener(IxvaLiaEditWatcher(this))

        binding.sendButton.setOnClickListener(MultiClickListener(2, this))

        // Observing through viewLifecycleOwner removes the observer when the view is destroyed, so
        // the binder never touches a dead binding.
        viewModel.sendResult.observe(viewLifecycleOwner, LoadingIndicatorBinder(this)::invoke)
    }

    companion object {
        @JvmStatic
        fun updateSubmitButton(fragment: WriteIxvaLiaFragment) {
            // Whitespace-only text counts as non-empty, so a single space in both fields enables
            // sending.
            fragment.binding.sendButton.isEnabled =
                fragment.binding.noteEdit.text.toString().isNotEmpty() &&
                    fragment.binding.titleEdit.text.toString().isNotEmpty()
        }

        const val DEFAULT_MODE = 0
    }
}
