/*
 * Holds the maintenance screen's state. Hilt injects the auth, permission and feature-flag
 * dependencies and a version-check use case. The UiActionChannel's dispatch function is passed to
 * FragmentViewModel as the sink for UI actions. windowSettings asks the host to hide the title,
 * action bar and bottom navigation and to lock the drawer.
 */
package com.fenrolin.mobile.client.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings
import app.flags.FeatureFlagChecker
import app.main.BooleanToVisibility
import app.main.VersionCheckUseCase
import app.main.VersionCheckUseCaseImpl
import app.repository.UserPermissionRepository
import auth.AuthManager
import com.fenrolin.mobile.common.FragmentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job

@HiltViewModel
class MaintenanceModeViewModel @Inject constructor(
    private val authManager: AuthManager,
    private val userDataRepo: UserPermissionRepository,
    private val featureFlagManager: FeatureFlagChecker,
    actionHandler: VersionCheckUseCaseImpl,
    actionCentral: UiActionChannel
) : FragmentViewModel(actionCentral::dispatch) {
    /**
     * Exposes the injected implementation only as the VersionCheckUseCase interface.
     */
    val actionHandler: VersionCheckUseCase = actionHandler

    override val windowSettings: WindowSettings
        get() = WindowSettings(TitleMode.GONE, isActionBarVisible = false, isBottomNavVisible = false, isNavDrawerLocked = true)

    /**
     * The source LiveData starts at false and is not kept in any field, so the mapped visibility
     * comes only from that initial value.
     */
    val flagState = MutableLiveData(false).map(BooleanToVisibility.INSTANCE)
    var job: Job? = null
}
