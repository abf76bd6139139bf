/*
 * Provides a base screen that inflates a ViewBinding, turns UiAction events from actionCentral
 * into error dialogs, external intents and subclass hooks, and shows a red snackbar while the
 * network is down. onCreate registers the view model as a lifecycle observer, hands it a string
 * loader, builds and attaches the binding, then starts two collectors: one for UI actions and one
 * for connectivity. The single alertDialog field is shared state: each new dialog first dismisses
 * the previous one, and going offline or being destroyed dismisses it too. Subclasses supply the
 * binding, view model and the window and toolbar handlers, and actionCentral must be initialized
 * before onCreate reads it.
 */
package com.fenrolin.mobile.common

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import app.editevent.messages.ApplyWindowSettings
import app.editevent.messages.CloseAction
import app.editevent.messages.ErrorAction
import app.editevent.messages.ErrorMessage
import app.editevent.messages.ErrorMessageResId
import app.editevent.messages.ErrorTitleMessageResId
import app.editevent.messages.OpenIntent
import app.editevent.messages.OpenUrl
import app.editevent.messages.RefreshAction
import app.editevent.messages.SetupCustomToolbar
import app.editevent.messages.UiAction
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings

import com.fenrolin.mobile.client.R
import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import logging.Logger.log

import network.connected
import network.isConnected
import network.onConnected
import network.onDisconnected

abstract class BaseActivity<Binding: ViewBinding> : AppCompatActivity() {
    private var alertDialog: AlertDialog? = null
    private var _binding: Binding? = null
    /**
     * Non-null only from createBinding in onCreate until onDestroy clears it; reading it outside
     * that window throws NullPointerException through the !! operator.
     */
    val binding: Binding get() = _binding!!
    open lateinit var actionCentral: UiActionChannel

    abstract val viewModel: BaseViewModel

    /**
     * Built on first use, which happens when the connectivity flow starts after setContentView, so
     * android.R.id.content already exists.
     */
    private val snackbar by lazy {
        Snackbar.make(
            findViewById<View>(android.R.id.content)!!,
            getString(R.string._err_no_network),
            Snackbar.LENGTH_INDEFINITE,
        ).apply {
            val view = this.view
            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.red))
            (view.findViewById<View>(R.id.snackbar_text) as? TextView)?.maxLines = 4
            // Lifts the bar by 48 dp converted with the system density, e.g. density 2.0 gives -96
            // px; the margins below are raw pixels, not dp.
            view.translationY = -(48 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
            val layoutParams = this.view.layoutParams as FrameLayout.LayoutParams
            layoutParams.setMargins(24, layoutParams.topMargin, 24, layoutParams.bottomMargin + 48)
            view.layoutParams = layoutParams
        }
    }

    fun hideKeyboard() {
        // Does nothing when no view has focus, since there is no window token to pass.
        currentFocus?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * Cancellation text is dropped silently; a message containing "999", or any message while
     * offline, only dismisses the current dialog, so no new dialog appears and the snackbar
     * carries the offline state; anything else replaces the current dialog.
     */
    private fun showError(message: Spanned) {
        when {
            "Standalone coroutine was cancelled" in message -> Unit
            "999" in message || !isConnected() -> alertDialog?.dismiss()
            else -> {
                val dialog = AlertDialog.Builder(this)
                    .setTitle(R.string.error_occurred)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok) { dialogInterface, _ -> dialogInterface.dismiss() }
                alertDialog?.dismiss()
                alertDialog = dialog.create()
                alertDialog?.show()
            }
        }
    }

    open suspend fun handleUiEvent(action: UiAction) {
        when (action) {
            is ErrorAction -> {
                // The HTML check is a case-sensitive prefix test, so a body starting with "<HTML>"
                // is shown as literal text; a null message becomes an empty string and still opens
                // a dialog when online.
                val spanned = when {
                    action.err.message?.startsWith("<html>") == true ||
                            action.err.message?.startsWith("<!doctype html>") == true -> {
                        Html.fromHtml(action.err.message, Html.FROM_HTML_MODE_COMPACT)
                    }
                    else -> {
                        SpannedString(action.err.message.orEmpty())
                    }
                }
                showError(spanned)
            }
            is ErrorMessage -> {
                showError(SpannedString(action.message))
            }
            is ErrorTitleMessageResId -> {
                val title = getString(action.titleResId)
                val message = getString(action.messageResId)
                // Applies the same "999" and offline filtering as showError, also checking the
                // title, but skips the cancellation check.
                when {
                    "999" in message || "999" in title || !isConnected() -> {
                        alertDialog?.dismiss()
                    }
                    else -> {
                        val dialog = AlertDialog.Builder(this)
                            .setTitle(title)
                            .setMessage(message)
                            .setPositiveButton(android.R.string.ok) { dialogInterface, _ -> dialogInterface.dismiss() }
                        alertDialog?.dismiss()
                        alertDialog = dialog.create()
                        alertDialog?.show()
                    }
                }
            }
            is ErrorMessageResId -> {
                showError(SpannedString(getString(action.messageResId)))
            }
            is CloseAction -> {
                hideKeyboard()
            }
            is OpenUrl -> {
                // Catches any Exception, so a failed parse or a missing browser both end in the
                // app-not-found error.
                try {
                    val uri = Uri.parse(action.url)
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = uri
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    startActivity(intent)
                } catch (e: Exception) {
                    showError(SpannedString(getString(R.string.err_app_not_found)))
                }
            }
            is OpenIntent -> {
                try {
                    startActivity(action.intent)
                } catch (e: ActivityNotFoundException) {
                    showError(SpannedString(getString(R.string.err_app_not_found)))
                }
            }
            is ApplyWindowSettings -> {
                handleCommand(action.windowSettings)
            }
            is RefreshAction -> {
                // A refresh request is handled by going back rather than reloading in place.
                onBackPressed()
            }
            is SetupCustomToolbar -> {
                handleAction(action.toolbarSettings)
            }
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log("Activity onCreate()")
        lifecycle.addObserver(viewModel)
        viewModel.setStringLoader(BaseViewModel.StringLoader(this::getString))
        _binding = createBinding()
        setContentView(binding.root)
        // Runs in lifecycleScope until destruction, even while stopped; onEach waits for each
        // suspend handleUiEvent call before taking the next action.
        actionCentral.actions
            .onEach {
                handleUiEvent(it)
            }
            .launchIn(lifecycleScope)

        lifecycleScope.launch {
            // flowWithLifecycle restarts collection every time the activity reaches STARTED, so
            // onStart re-syncs the snackbar with the current connection state after returning to
            // the foreground.
            connected
                .onStart {
                    // snackbar for connection
                    when {
                        isConnected() -> snackbar.dismiss()
                        else -> snackbar.show()
                    }
                }
                .onConnected {
                    snackbar.dismiss()
                }
                .onDisconnected {
                    snackbar.show()
                    // Losing the network also closes any open error dialog, matching showError,
                    // which shows none while offline.
                    alertDialog?.dismiss()
                }
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .launchIn(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        log("Activity onDestroy()")
        // Dismissing here keeps the dialog from outliving its window, and nulling the field keeps
        // it from holding the destroyed activity.
        alertDialog?.dismiss()
        alertDialog = null
        _binding = null
    }
    abstract fun createBinding(): Binding
    abstract fun handleCommand(action: WindowSettings)
    abstract fun handleAction(action: ToolbarSettings)

    /**
     * Marked final so subclasses cannot override it; both pause and resume only log.
     */
    final override fun onPause() {
        super.onPause()
        log("Activity onPause()")
    }

    final override fun onResume() {
        super.onResume()
        log("Activity onResume()")
    }
}
