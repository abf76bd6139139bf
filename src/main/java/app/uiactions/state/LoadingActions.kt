package app.uiactions.state

import app.editevent.messages.UiAction

// Written from their callers (LoginBinding2, ClickListener, EnvironmentPicker): the sign-in
// screen's actions; on the logo's tap countdown EnvironmentPicker reads them as "cancel the
// countdown toast", "open the environment picker" and "show the remaining taps".

object ShowLoadingAction : UiAction

object HideLoadingAction : UiAction

data class CountdownAction(@JvmField val remainingClicks: Int) : UiAction
