/*
 * Handles clicks for several screens in one listener: caseType picks the branch and target is cast
 * to the type that branch expects, so a caseType paired with the wrong target throws
 * ClassCastException when the view is clicked. Each branch first passes the clicked view to
 * HeapInternal's capture call and then acts on its target: submitting a login, invoking the
 * pay-management callback, scrolling the calendar forward, dismissing a dialog or sending a
 * toolbar name-button action.
 */
package app.uiactions.state

import android.view.View
import androidx.lifecycle.viewModelScope
import app.binding.ScheduleBaseBinding
import app.editevent.messages.CloseAction
import app.editevent.messages.ErrorTitleMessageResId
import com.briravik.android.internal.HeapInternal
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.login.LoginFragment
import com.fenrolin.mobile.client.main.drawer.ManagePayDialogFragment
import com.fenrolin.mobile.client.schedule.ScheduleFragment
import com.fenrolin.mobile.client.ui.UserInfoBottomButtons
import com.fenrolin.mobile.client.util.CustomLayoutToolbar
import kotlinx.coroutines.launch

// Click handler shared by several screens; caseType selects how the target is handled.
class ClickListener(
    val caseType: Int, val target: Any
): View.OnClickListener {
    override fun onClick(v: View?) {
        when(caseType){
            0->{
                val fragment = target as LoginFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                val loginViewModel = fragment.viewModel

                // Both actions are dispatched before the fields are checked, so they are sent even
                // when validation then fails.
                loginViewModel.dispatchUIActions(CloseAction, ShowLoadingAction)
                val loginState = loginViewModel.uiState
                // Only emptiness is checked, so a username or password of a single space still
                // counts as filled in.
                if (loginState.value.username.isNotEmpty() && loginState.value.password.isNotEmpty()) {
                    val userName = loginState.value.username
                    val password = loginState.value.password
                    // The values are read before launching, and submitLogin suspends, so it runs
                    // in viewModelScope rather than on the click thread.
                    loginViewModel.viewModelScope.launch { loginViewModel.submitLogin(userName, password) }
                }else{
                    // Reached when either field is empty, for example username "a" with password
                    // "".
                    loginViewModel.dispatchUIAction(
                        ErrorTitleMessageResId(
                            R.string.error_content_login_validation_title,
                            R.string.error_content_login_validation_failed
                        )
                    )
                }
            }
            3->{
                val buttons = target as UserInfoBottomButtons
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // If no callback is set, the click does nothing beyond the capture call.
                buttons.managePayClickListener?.invoke()
            }
            2->{
                val fragment = target as ScheduleFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // dayAdapter is the month shown now (HeaderTitleUpdater sets it).
                val nextMonth = fragment.dayAdapter.yearMonth.plusMonths(1)
                if (nextMonth != null) {
                    (fragment.binding as ScheduleBaseBinding).calendarView.scrollToMonth(
                        nextMonth
                    )
                }
            }
            1->{
                val fragment = target as ManagePayDialogFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // Closes the pay-management dialog that owns this listener.
                fragment.dismiss()
            }
            else->{
                // Every caseType other than 0 to 3 lands here, so the target must be a
                // CustomLayoutToolbar.
                val toolbar = target as CustomLayoutToolbar
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                // When the name button is disabled, or actionListener is null, nothing is sent.
                if (toolbar.enableNameButton) {
                    toolbar.actionListener?.onRemove(toolbar.nameButtonAction)
                }
            }
        }
    }

}
