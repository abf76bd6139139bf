/*
 * Routes a view click to one of several behaviours, chosen by the kind number given at
 * construction, and casts the untyped target to the type that branch expects. Every branch first
 * reports the click through HeapInternal's capture call and then acts on its target. The actions
 * are toggling a password field's masking, expanding or collapsing the member filter, dismissing a
 * dialog, counting taps on the version screen, scrolling a schedule sheet to the top, or firing a
 * toolbar's start action. A kind paired with the wrong target type throws at the cast.
 */
package app.ui.listeners

import android.app.AlertDialog
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.binding.MainBinding
import app.di.PageView
import app.main.NavigateAction
import androidx.navigation.ActionOnlyNavDirections as IdActionDirections
import app.uiactions.state.CountdownAction
import app.uiactions.state.HideLoadingAction
import app.uiactions.state.ShowLoadingAction
import com.briravik.android.internal.HeapInternal
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.chat.ChatViewModel
import com.fenrolin.mobile.client.main.MainActivity
import com.fenrolin.mobile.client.main.VersionCheckFragment
import com.fenrolin.mobile.client.main.VersionCheckViewModel
import com.fenrolin.mobile.client.util.CustomLayoutToolbar
import schedule.ScheduleBottomSheetFragment

/**
 * Click handler shared by several targets; the behaviour is selected by a kind flag.
 *
 * @property kind 0 = password visibility toggle, 1 = chat navigation, 2 = user filter expander,
 * 3 = dialog dismiss, 4 = version check tap counter, 5 = bottom sheet listener callback,
 * else = toolbar start action.
 */
class ViewClickHandler(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val host = target as PasswordToggleHost
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                val editText = host.passwordField
                if (editText != null) {
                    // The caret position is read before the transformation method is swapped so
                    // the caret can be put back afterwards; a negative value means there is no
                    // selection, and nothing is restored.
                    val selectionEnd = editText.selectionEnd
                    val passwordField = host.passwordField
                    // If the field is masked now, the next state is plain text, so a null method
                    // unmasks it and a password method masks it again.
                    val hide = passwordField?.transformationMethod is PasswordTransformationMethod
                    host.passwordField?.transformationMethod =
                        if (hide) null else PasswordTransformationMethod.getInstance()
                    if (selectionEnd >= 0) {
                        host.passwordField?.setSelection(selectionEnd)
                    }
                    host.refresh()
                }
            }


            2 -> {
                val activity = target as MainActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // The flag goes from false to true in one atomic step. True means the filter was
                // collapsed and is now being expanded, and false means it was already expanded, so
                // the branch below collapses it.
                val shouldExpandAndAnimate =
                    activity.userFilterExpanded.compareAndSet(false, true)
                if (shouldExpandAndAnimate) {
                    val binding = activity.binding!! as MainBinding
                    binding.userFilterTitle.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_carot_up,
                        0
                    )
                    AnalyticsTracker.trackAction(PageView("Member Switcher"))
                    binding.listView.animate().setDuration(200).setInterpolator(
                        DecelerateInterpolator()
                    ).translationY(0f)
                    // The divider is made fully transparent before it becomes visible, so it fades
                    // in over the same 200 ms that the list slides back to zero translation.
                    binding.divider.alpha = 0f
                    binding.divider.visibility = View.VISIBLE
                    binding.divider.animate().setDuration(200).alpha(1f)
                }
                if (!shouldExpandAndAnimate) {
                    activity.collapseUserFilter()
                }
            }

            3 -> {
                val dialog = target as AlertDialog
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                dialog.dismiss()
            }

            4 -> {
                val fragment = target as VersionCheckFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // Taps 1 to 5 dispatch nothing, and taps 6 to 9 show the remaining count; for
                // example, the seventh tap dispatches CountdownAction(3).
                val counter =
                    (fragment.viewModel as VersionCheckViewModel).pendingCount.incrementAndGet()
                val vm = fragment.viewModel as VersionCheckViewModel
                val show = ShowLoadingAction
                if (counter >= 6 && counter < 10) {
                    vm.dispatchUIActions(show, CountdownAction(10 - counter))
                }
                // On the tenth tap the loading state is hidden and the counter is reset to 6, so
                // the next tap is 7 and shows a countdown of 3 again.
                if (counter == 10) {
                    vm.dispatchUIActions(show, HideLoadingAction)
                    vm.pendingCount.set(6)
                }
            }

            5 -> {
                val sheet = target as ScheduleBottomSheetFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                sheet.viewModel?.onScrollToTop()
            }

            else -> {
                val toolbar = target as CustomLayoutToolbar
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // The start action reaches the listener only while the button is enabled, and
                // nothing happens when no listener is set.
                if (toolbar.enableStartButton) {
                    toolbar.actionListener?.onAdd(toolbar.startAction)
                }
            }
        }
    }
}
