package screens

import app.editevent.messages.UiAction
import app.main.NavAction

// Actions MainActivity.handleUiEvent handles, written from that caller (the package it names);
// the members are the ones it reads.

object NavigateUpAndReload : NavAction()

object ShowSchedule : NavAction()

data class NavigateTo(val destinationId: Int) : NavAction()

object RefreshAll : UiAction

object RequestNotificationPermission : UiAction

object SilentRefresh : UiAction

object LoadSites : UiAction

object LoadRosters : UiAction

object ShowLoading : UiAction

object HideLoading : UiAction

data class SetSubtitle(val subtitle: String) : UiAction

data class UnreadCount(val count: Int) : UiAction
