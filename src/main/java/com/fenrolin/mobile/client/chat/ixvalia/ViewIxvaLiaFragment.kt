/*
 * Hosts a Compose note screen inside a view-binding fragment, rendering whatever UI state the view
 * model's state source emits, and showing nothing until the first state arrives. The navigation
 * arguments are pushed into the view model's params flow as the last step of onViewCreated, which
 * is what starts loading. Tapping options sends a flag through the view model's one-shot signal
 * flow. This fragment collects that flag and shows a dialog whose confirm action either deletes or
 * hides the note through the chat repository.
 */
package com.fenrolin.mobile.client.chat.ixvalia

import analytics.EmptyEvent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.chat.thread.IxvaLiaUiState
import chatthread.coachNoteScreen
import app.ixvalia.HideIxvaLiaDialog
import app.ixvalia.ViewIxvaLiaFragmentArgs
import app.ixvalia.ViewIxvaLiaHiltBase
import com.fenrolin.mobile.client.AnalyticsTracker
import databinding.FragmentViewCoachNoteBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.theme.ThemedSurface

class ViewIxvaLiaFragment : ViewIxvaLiaHiltBase() {
    val navArgs by navArgs<ViewIxvaLiaFragmentArgs>()

    override val viewModel: ViewIxvaLiaViewModel by viewModels()

    override fun inflateBinding(): ViewBinding {
        return FragmentViewCoachNoteBinding.inflate(layoutInflater)
    }

    @Composable
    private fun IxvaLiaScreen(
        uiState: IxvaLiaUiState,
        onBack: () -> kotlin.Unit,
    ) {
        // The options tap emits true only when a state has loaded and its isMe is true; with no
        // state yet it emits false. With no replay and one buffer slot, a tap made while no
        // collector is active is lost rather than shown later.
        coachNoteScreen(
            uiState = uiState,
            onBack = onBack,
            onOptionsClick = {
                viewModel.signalEvents.tryEmit(viewModel.currentDomainState()?.isMe == true)
            },
            showErrorAlert = { message: String ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            },
            replyChat = {
                findNavController().popBackStack()
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding as FragmentViewCoachNoteBinding) {
            composeView.setContent {
                // The null initial value keeps the screen blank until the first state is produced.
                val uiState by viewModel.domainStateSource.collectAsState(null)
                ThemedSurface {
                    uiState?.let { state ->
                        IxvaLiaScreen(state) {
                            // Going through the activity's back dispatcher lets any registered
                            // back callbacks run, instead of popping this fragment directly.
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
            }
        }

        // The emitted flag tells whether the note was written by the current user.
        viewModel.signalFlow.onEach { isMe ->
            HideIxvaLiaDialog(
                context = requireContext(),
                onConfirm = { _: Boolean ->
                    val state = viewModel.currentDomainState()
                    if (state != null) {
                        // The choice re-reads the current state at confirm time instead of using
                        // the emitted flag, which only configures how the dialog is shown.
                        if (state.isMe) {
                            // The params flow replays one value, so this is the set pushed at the
                            // end of onViewCreated. It is null only if that push has not happened
                            // yet, and then nothing is done.
                            val params = viewModel.paramsFlow.replayCache.firstOrNull()
                            if (params != null) {
                                // The call runs in the view model's scope, so it is not cancelled
                                // when this fragment's lifecycle scope ends.
                                viewModel.viewModelScope.launch {
                                    viewModel.chatRepo.deleteIxvaLia(params.chatThreadKey, params.primaryKey)
                                }
                            }
                        } else {
                            val params = viewModel.paramsFlow.replayCache.firstOrNull()
                            if (params != null) {
                                viewModel.viewModelScope.launch {
                                    viewModel.chatRepo.hideIxvaLia(params.chatThreadKey, params.primaryKey)
                                }
                            }
                        }
                    }
                },
                onCancel = { },
            ).show(isMe)
        }.flowWithLifecycle(lifecycle).launchIn(lifecycleScope)

        AnalyticsTracker.trackAction(EmptyEvent)
        // This runs after the collectors above are set up. Because the params flow replays one
        // value, the state flow still receives these arguments when it subscribes later.
        viewModel.paramsFlow.tryEmit(
            ViewIxvaLiaViewModel.InternalParams(
                teamKey = navArgs.teamKey,
                chatThreadKey = navArgs.chatThreadKey,
                primaryKey = navArgs.primaryKey,
                programId = navArgs.programId
            )
        )
    }
}
