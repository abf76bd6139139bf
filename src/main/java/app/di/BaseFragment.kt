/*
 * Base class for screens built on a view binding and a BaseViewModel. It inflates the binding once
 * per view, registers the view model as an observer of the view lifecycle, and passes every action
 * from the shared UI action channel to handleUIAction while the view exists. While resumed, it
 * also watches the maintenance state flow and cancels the alert dialog on screen when that flow
 * emits true. Subclasses supply inflateBinding and viewModel. maintenanceModeProvider must be
 * assigned before onResume, and actionCentral before onViewCreated.
 */
package app.di

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.editevent.messages.UiAction
import app.editevent.messages.UiActionChannel
import app.fetch.ErrorPolicy
import logging.Logger.log
import com.fenrolin.mobile.common.BaseActivity
import com.fenrolin.mobile.common.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

abstract class BaseFragment<Binding : ViewBinding> : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: Binding? = null

    /**
     * Holds the dialog opened by showDialog so the maintenance collector can cancel it. It is
     * cleared when the dialog is dismissed or cancelled.
     */
    private var alertDialog: AlertDialog? = null

    private var maintenanceJob: Job? = null

    open val title : String?
    get() {
        return null
    }

    abstract val viewModel : BaseViewModel

    abstract fun inflateBinding() : Binding

    lateinit var maintenanceModeProvider: ErrorPolicy
    lateinit var actionCentral: UiActionChannel

    val binding : Binding
        get() = _binding!!

    val baseActivity : BaseActivity<*>?
        get() = activity as? BaseActivity<*>

    override fun onResume() {
        // Cancel the open dialog once maintenance mode is reported.
        maintenanceJob?.cancel()
        // flowWithLifecycle pauses collection when the lifecycle drops below STARTED, so no dialog
        // is cancelled while the screen is in the background.
        maintenanceJob = maintenanceModeProvider.stateFlow
            .flowWithLifecycle(lifecycle)
            .onEach { blocked ->
                if (blocked) {
                    alertDialog?.cancel()
                }
            }
            .launchIn(lifecycleScope)

        log(this::class.simpleName + " onResume()")
        super.onResume()
    }

    open fun initView() {

    }

    open fun initSubscription() {

    }

    open suspend fun handleUIAction(action: UiAction) {
        // Loading-state actions are not logged.
        val message = action::class.simpleName
            ?.takeUnless { it.contains("IsLoading") }
            ?: return
        log(this::class.simpleName + " handleUIAction(), " + message)
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        log(this::class.simpleName + " onCreateView()")
        if (_binding == null) {
            _binding = inflateBinding()
        }
        // The observer is added for each new view and is tied to the view lifecycle rather than
        // the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        log(this::class.simpleName + " onViewCreated()")
        super.onViewCreated(view, savedInstanceState)

        Timber.d("Fragment: ${this::class.simpleName}")
        viewModel.setStringLoader(object : BaseViewModel.StringLoader {
            override fun getString(resourceId: Int): String {
                // Returns an empty string when the fragment has no context, for example after it
                // is detached.
                return context?.getString(resourceId) ?: ""
            }
        })

        // Ignore subscription return value.
        actionCentral.latestAction
            .onEach { action ->
                handleUIAction(action)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        log(this::class.simpleName + " onDestroyView()")
        _binding = null
        super.onDestroyView()
    }

    /**
     * Both listeners reset the field to null, so once the dialog closes the maintenance collector
     * has nothing left to cancel.
     */
    private fun setAlertDialog(alertDialog: AlertDialog?) {
        this.alertDialog = alertDialog
        this.alertDialog?.setOnDismissListener {
            setAlertDialog(null)
        }
        this.alertDialog?.setOnCancelListener {
            setAlertDialog(null)
        }
    }

    fun showDialog(title: String, message: String) {
        val dialogBuilder =
            AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                .setCancelable(true)
        val dialog = dialogBuilder.create()
        setAlertDialog(dialog)
        dialog.show()
    }
}
