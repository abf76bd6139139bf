/*
 * Waits 300 milliseconds, then dispatches a schedule refresh through the activity's action
 * central.
 */
package app.main

import com.fenrolin.mobile.client.main.MainActivity
import kotlinx.coroutines.delay
import schedule.RefreshScheduleAction

/**
 * Coroutine body of MainActivity.navigate.
 */
class NavigateCoroutine(
    private val activity: MainActivity
) {
    suspend operator fun invoke() {
        delay(300)
        activity.actionCentral.dispatch(RefreshScheduleAction.INSTANCE)
    }
}
