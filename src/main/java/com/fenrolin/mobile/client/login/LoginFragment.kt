/*
 * Runs the login screen: it binds the layout to LoginViewModel, fills both inputs once from the
 * view model's current state, then writes every edit back into the view model's mutable state
 * flow. That same flow enables or disables the sign-in button, so the fields and the button share
 * one source. UI actions go first to an EnvironmentPicker that exists only while the view does,
 * and otherwise fall through to the base fragment.
 */
package com.fenrolin.mobile.client.login

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.di.PageView
import app.login.HiltLoginFragment
import app.uiactions.state.ClickListener
import app.editevent.messages.OpenUrl
import app.api.ChuckerSettings
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.client.App
import app.binding.LoginBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.EnvironmentPicker
import app.editevent.messages.UiAction

class LoginFragment : HiltLoginFragment<LoginBinding>() {

    lateinit var app: App
    private var chuckerHelper: EnvironmentPicker? = null

    @Inject
    lateinit var chuckerPrefs: ChuckerSettings

    override val viewModel: LoginViewModel by viewModels()

    override suspend fun handleUIAction(action: UiAction) {
        // The picker handles the action first. A false result, or null once the picker has been
        // cleared in onDestroyView, passes the action to the base class.
        if (chuckerHelper?.handleAction(action) != true) super.handleUIAction(action)
    }

    override fun inflateBinding(): LoginBinding = LoginBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new picker is built for each view and released again in onDestroyView.
        chuckerHelper = EnvironmentPicker(app, this, chuckerPrefs)
        (binding as LoginBinding).let { binding ->



            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel

            val activity = requireActivity()
            // Back on this screen sends the whole task to the background instead of leaving the
            // login. Registering with viewLifecycleOwner removes the callback when the view is
            // destroyed.
            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity.moveTaskToBack(true)
                }
            })

            // Slides the logo up from 100 pixels below its resting place to that place over 1000
            // ms.
            val objectAnimator = ObjectAnimator.ofFloat(binding.logoImage, "translationY", 100f, 0f)
            objectAnimator.duration = 1000
            objectAnimator.start()

            with(binding.buttonLayout) {
                gravity = Gravity.START

                binding.signInButton.setOnClickListener(ClickListener(0, this@LoginFragment))
                binding.forgotPasswordButton.setOnClickListener {
                    // The password-reset link, as the binding's own link button opens it.
                    viewModel.dispatchUIAction(OpenUrl("https://auth.service.example/send-password-reset"))
                }
            }

            // first() reads only the state current at this moment, so later state changes never
            // overwrite what the user types. If the watchers are attached by then, setText fires
            // them, and they write the same strings back.
            viewLifecycleOwner.lifecycleScope.launch {
                // fill the inputs with the initial credentials
                with(viewModel.uiState.first()) {
                    binding.inputUsername.setText(username)
                    binding.inputPassword.setText(password)
                }
            }

            viewModel.uiState.onEach {
                // Example: username "a" with an empty password gives valid false, so the button
                // stays disabled.
                binding.signInButton.isEnabled = it.valid
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            binding.inputUsername.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Runs after every edit. A null Editable is stored as an empty string, which
                    // makes the state invalid.
                    viewModel.mutableState.update { it.copy(username = s?.toString() ?: "") }
                }
            })
            binding.inputPassword.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.mutableState.update { it.copy(password = s?.toString() ?: "") }
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the picker cleared, handleUIAction sends every action to the base class once the
        // view is gone.
        chuckerHelper = null
    }


    override fun onResume() {
        super.onResume()
        // Fires on every resume, so coming back to this screen logs the page view again.
        AnalyticsTracker.trackAction(PageView("Log In"))
    }
}
