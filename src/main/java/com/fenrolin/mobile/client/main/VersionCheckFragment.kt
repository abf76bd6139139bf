/*
 * Shows the version-check screen and adds an environment picker. Once the view exists, it builds
 * an EnvironmentPicker from the injected App and ChuckerSettings, binds the view model and makes a
 * tap on the message view toggle the selector. UI actions go to the picker first and reach the
 * base fragment only when the picker does not take them. Back presses send the task to the
 * background instead of leaving the screen.
 */
package com.fenrolin.mobile.client.main

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.api.ChuckerSettings
import app.binding.VersionCheckBaseBinding
import app.editevent.messages.UiAction
import app.main.HiltVersionCheckFragment
import app.ui.EnvironmentPicker
import com.fenrolin.mobile.client.App
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.common.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VersionCheckFragment : HiltVersionCheckFragment<VersionCheckBaseBinding>() {

    companion object {
        private const val NO_FLAGS = 0
    }

    @Inject
    lateinit var app: App
    @Inject
    lateinit var chuckerPrefs: ChuckerSettings

    private val versionCheckViewModel by viewModels<VersionCheckViewModel>()
    /**
     * Non-null only between onViewCreated and onDestroyView; every use is a safe call, so clicks
     * or actions outside that window do nothing.
     */
    private var updateChecker: EnvironmentPicker? = null

    override val viewModel: BaseViewModel
        get() = versionCheckViewModel

    override fun inflateBinding(): VersionCheckBaseBinding {
        return VersionCheckBaseBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateChecker = EnvironmentPicker(app, this, chuckerPrefs)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = versionCheckViewModel

        // The message view is only shown when the app name matches the brand name.
        if ("examplebrand".contains(getString(R.string.league_apps))) {
            binding.messageView.visibility = View.VISIBLE
        } else {
            binding.messageView.visibility = View.GONE
        }
        binding.messageView.setOnClickListener { updateChecker?.toggleEnvironmentSelector() }

        val activity = requireActivity()
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    // Moves the whole task to the background with the activity still alive, so
                    // back never pops this screen.
                    activity.moveTaskToBack(true)
                }
            }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // does not outlive this screen.
        activity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback)
    }

    override suspend fun handleUIAction(action: UiAction) {
        // The == true check treats a null picker and a false result alike, so both fall through to
        // the base handler.
        if (updateChecker?.handleAction(action) == true) return
        super.handleUIAction(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        updateChecker = null
    }
}
