package com.fenrolin.mobile.client.main

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.editevent.messages.UiActionChannel
import app.fetch.ErrorPolicy
import app.flags.FeatureFlagChecker
import app.main.LogoutCoroutine
import app.main.ModelInitContinuation
import app.menu.MenuData
import app.main.VersionCheckUseCaseImpl
import app.repository.ChatRepository
import app.repository.EventRepository
import app.repository.SiteRepository
import app.repository.TeamRepository
import app.repository.TournamentRepository
import app.repository.UserPermissionRepository
import auth.AuthManager
import com.fenrolin.mobile.common.BaseViewModel
import com.fenrolin.mobile.data.storage.MainDatabase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The activity's view model: session, drawer menu and loading state. Argument order is the one
 * app/di/ViewModelFactory passes. Arguments typed Any stand for classes not in the build yet
 * (UserCheckStateHolder, HomeFeedCardsUseCase; TournamentStore and RegistrationRepository were never written); nothing
 * here reads them.
 */
class MainViewModel(
    val authManager: AuthManager,
    val userPermissionRepository: UserPermissionRepository,
    val eventRepository: EventRepository,
    val siteRepository: SiteRepository,
    val teamRepository: TeamRepository,
    val chatRepository: ChatRepository,
    val tournamentStore: Any,
    val database: MainDatabase,
    val preferences: SharedPreferences,
    val userFilter: Any,
    val homeFeedCardsUseCase: Any,
    val tournamentRepository: TournamentRepository,
    val registrationRepository: Any,
    actionCentral: UiActionChannel,
    val featureFlagManager: FeatureFlagChecker,
    val versionCheckUseCase: VersionCheckUseCaseImpl,
    val errorPolicy: ErrorPolicy
) : BaseViewModel(actionCentral::dispatch) {

    /** The coroutines read the session through this name; it is the same AuthManager. */
    val session: AuthManager
        get() = authManager

    val loading = MutableLiveData(false)

    /** Set while a reload waits for the next signed-in value of the auth state. */
    @JvmField
    var pendingReload = false

    /** The drawer's menu; the drawer fragments read it as menu or menuData. */
    val menuData = MutableLiveData<MenuData>()
    val menu: LiveData<MenuData>
        get() = menuData

    init {
        @Suppress("UNCHECKED_CAST")
        authManager.authStateFlow()
            .onEach(ModelInitContinuation(this, null) as suspend (Boolean) -> Unit)
            .launchIn(viewModelScope)
    }

    fun onCreate() {
        pendingReload = false
    }

    /** After sign-out, the next signed-in auth state re-creates and reloads (ModelInitContinuation). */
    fun logout() {
        pendingReload = true
        viewModelScope.launch { LogoutCoroutine(this@MainViewModel).invoke() }
    }

    object HomeCards {
        fun interface HomeCardErrorHandler {
            fun onError(exception: Exception)
        }
    }

    companion object {
        @JvmStatic
        fun reload(viewModel: MainViewModel) {
            viewModel.dispatchUIAction(app.main.ReloadEvent.INSTANCE)
        }
    }
}
