/*
 * Collects a title for an external team and returns a game option to the new-game screen. Typing
 * updates the submit button and a remaining-character counter, and submit hands the text to the
 * view model. When the view model answers with RefreshGameOption, the fragment posts the game
 * option as a fragment result on the activity's fragment manager, then navigates to the new-game
 * screen. Other actions go to the base class, and the navigation arguments feed the view model's
 * init once the view exists.
 */
package com.fenrolin.mobile.client.game

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.editevent.messages.UiAction
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.game.model.RefreshGameOption
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentAddExternalTeamBinding

@AndroidEntryPoint
class AddExternalTeamFragment : Hilt_AddExternalTeamFragment<FragmentAddExternalTeamBinding>() {

    /**
     * Read lazily from the fragment's arguments on first access; a missing or null gameOption
     * makes that first access throw.
     */
    private val args by navArgs<AddExternalTeamFragmentArgs>()
    override val viewModel: AddExternalTeamViewModel by viewModels()

    override fun inflateBinding(): FragmentAddExternalTeamBinding {
        return FragmentAddExternalTeamBinding.inflate(layoutInflater)
    }

    override fun initSubscription() {
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Example: typing "Lions" (5 characters) enables submit, shows the counter and
                // sets it to 70, while clearing the field disables submit and hides the counter.
                binding.submitButton.isEnabled = s.toString().isNotEmpty()
                binding.charRemaining.isVisible = s.toString().isNotEmpty()
                // Remaining characters out of the 75 allowed
                binding.charRemaining.text = getString(R.string.characters_remaining,
                    (75 - s.toString().length))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, before: Int) {}

        })

        binding.submitButton.setOnClickListener {
            // The raw text is passed untrimmed, so a title made only of spaces passes the
            // non-empty check above.
            viewModel.onSaveClicked(binding.etTitle.text.toString())
        }
    }

    override suspend fun handleUIAction(action: UiAction) {
        when (action) {
            is RefreshGameOption -> {
                // The result goes on the activity's fragment manager, so the receiving screen must
                // listen there under the same "GAME_OPTION" key; a pending result is delivered
                // once that listener's lifecycle is started.
                requireActivity().supportFragmentManager.setFragmentResult("GAME_OPTION",
                    bundleOf(
                        Pair(
                            "GAME_OPTION",
                            action.gameOption
                        )
                    )
                )
                findNavController()
                    .navigate(AddExternalTeamFragmentDirections.actionCreateExternalTeamToNewGame())
            }
            else -> super.handleUIAction(action)
        }
    }

    override fun initView() {
        // Both int types fall back to 1 when the caller did not supply them.
        viewModel.init(args.optionType, args.optionLandingType, args.gameOption)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets data-binding expressions in the layout observe LiveData scoped to the view's
        // lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        initSubscription()
        initView()
    }
}
