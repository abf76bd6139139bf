package app.main

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.editevent.messages.BackAction
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.main.MainViewModel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The gate MainViewModel keeps at start, with the version check and the error policy it is given
 * (no file of the first commit calls the three global actions it takes): a server minimum above the
 * app's version shows the version check screen and nothing else; otherwise the sign-in screen is
 * shown whenever the user is signed out, and the maintenance screen while the server answers
 * 502/503, as TournamentDetailsViewModel watches it; when the server is back the activity starts
 * over (BackAction).
 */
fun MainViewModel.startGate() = viewModelScope.launch {
    // No answer at all counts as passing, as a failed response does in the check itself.
    if (!runCatching { versionCheckUseCase.isEqualToOrGreaterThanMinVersion() }.getOrDefault(true)) {
        dispatchUIAction(NavigateAction(ActionOnlyNavDirections(R.id.nav_action_show_version_check)))
        return@launch
    }
    authManager.authStateFlow()
        .filter { signedIn -> !signedIn }
        .onEach { dispatchUIAction(NavigateAction(ActionOnlyNavDirections(R.id.nav_action_show_login))) }
        .launchIn(this)
    var maintenanceShown = false
    errorPolicy.stateFlow
        .onEach { down ->
            if (down) {
                maintenanceShown = true
                dispatchUIAction(NavigateAction(ActionOnlyNavDirections(R.id.nav_action_maintenance_mode)))
            } else if (maintenanceShown) {
                maintenanceShown = false
                dispatchUIAction(BackAction.INSTANCE)
            }
        }
        .launchIn(this)
}
