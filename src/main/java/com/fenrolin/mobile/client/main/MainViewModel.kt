package com.fenrolin.mobile.client.main

import android.content.SharedPreferences
import android.os.Build
import app.main.ManagePayClickCoroutine
import schedule.RefreshScheduleAction
import app.main.ManagePaySettingsAction
import app.main.ManagePayUrlCoroutine
import app.main.SiteActionDispatcher
import app.main.SiteSelectionListener
import app.main.UserActionDispatcher
import app.main.UserSelectionListener
import com.fenrolin.mobile.data.api.response.ProgramBasic
import com.fenrolin.mobile.data.entity.Site
import com.fenrolin.mobile.data.entity.User
import com.fenrolin.mobile.data.model.HydratedUser
import com.fenrolin.mobile.data.model.SiteWithUsers
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.editevent.messages.UiActionChannel
import app.fetch.ErrorPolicy
import app.flags.FeatureFlagChecker
import app.main.LoadSiteSocialsCoroutine
import app.main.LoadUserDataCoroutine
import app.main.LogoutCoroutine
import app.main.LogoutCoroutine2
import app.main.ModelInitContinuation
import app.main.startGate
import com.dropbox.android.external.store4.fresh
import app.menu.MenuData
import app.main.VersionCheckUseCaseImpl
import app.repository.ChatRepository
import app.repository.RegistrationRepository
import app.main.OrganizationDialogCoroutine
import app.repository.EventRepository
import app.repository.LocationRepository
import app.main.UserCheckStateHolder
import app.repository.SiteRepository
import app.repository.TeamRepository
import app.repository.TournamentRepository
import app.repository.UserPermissionRepository
import auth.AuthManager
import com.fenrolin.mobile.common.BaseViewModel
import com.fenrolin.mobile.data.storage.MainDatabase
import app.di.ActionScheduleToEventDetails
import app.main.NavigateAction
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import app.home.HomeFeedCardsUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The activity's view model: session, drawer menu and loading state. Argument order is the one
 * app/di/ViewModelFactory passes (its providers by the types they give: the sixth is the
 * LocationRepository, the seventh the ChatRepository). homeFeedCardsUseCase loads the home feed
 * (reloadHomeFeed).
 */
class MainViewModel(
    val authManager: AuthManager,
    val userPermissionRepository: UserPermissionRepository,
    val eventRepository: EventRepository,
    val siteRepository: SiteRepository,
    val teamRepository: TeamRepository,
    val locationRepository: LocationRepository,
    val chatRepository: ChatRepository,
    val database: MainDatabase,
    val preferences: SharedPreferences,
    val userFilter: UserCheckStateHolder,
    val homeFeedCardsUseCase: HomeFeedCardsUseCase,
    val tournamentRepository: TournamentRepository,
    val registrationRepository: RegistrationRepository,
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
        startGate()
    }

    fun onCreate() {
        pendingReload = false
    }

    /**
     * Sign-out: LogoutCoroutine2 (onLogout's body: stored data cleared, the session signed out), then
     * the reload event. The next signed-in auth state re-creates and reloads (ModelInitContinuation).
     */
    fun logout() {
        pendingReload = true
        viewModelScope.launch {
            LogoutCoroutine2(this@MainViewModel)()
            LogoutCoroutine(this@MainViewModel).invoke()
        }
    }

    // Read by MainActivity (written from its calls): the signed-in user, the family members, their
    // sites, the drawer menu, the sites offered for manage pay, and the spinner (loading).
    val isRefreshing: MutableLiveData<Boolean>
        get() = loading
    val currentUser = MutableLiveData<User?>()
    val userLiveData: LiveData<User?>
        get() = currentUser
    val hydratedUsers = MutableLiveData<List<HydratedUser>>()
    val rosterUserList: LiveData<List<HydratedUser>>
        get() = hydratedUsers
    val sitesWithUsers = MutableLiveData<List<SiteWithUsers>>()
    val sites: LiveData<List<SiteWithUsers>>
        get() = sitesWithUsers
    val navItems: LiveData<MenuData>
        get() = menuData
    val organizations = MutableLiveData<List<Pair<Site, ProgramBasic>>>()
    val showManagePaySelector: LiveData<List<Pair<Site, ProgramBasic>>>
        get() = organizations
    val notificationPermissionChecker = NotificationPermissionChecker
    /** The family-member filter's state; OrganizationDialogCoroutine reads the checked members. */
    val filterState
        get() = userFilter.userCheckState

    /** The drawer adapter's listeners for a picked family member and a picked site. */
    val filterList: UserSelectionListener = UserActionDispatcher(this)
    val upcomingSites: SiteSelectionListener = SiteActionDispatcher(this)

    /** Asks for POST_NOTIFICATIONS where it is a runtime permission (API 33); MainActivity checks the grant. */
    object NotificationPermissionChecker {
        fun shouldRequestPermission(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    /** A site picked in the manage-pay site list opens its settings, as a single site does. */
    fun openManagePay(site: Pair<Site, ProgramBasic>) {
        dispatchUIAction(ManagePaySettingsAction(site.first))
    }

    /** The manage-pay dialog's link: opened signed in (ManagePayUrlCoroutine). */
    fun openManagePay(link: String, destination: String) {
        viewModelScope.launch { ManagePayUrlCoroutine(this@MainViewModel, link, destination).invoke() }
    }

    // LoadUserDataCoroutine's jobs: an active one is awaited rather than started again.
    var loadUserJob: Deferred<Unit>? = null
    var loadUserFallbackJob: Deferred<Unit>? = null
    var loadPermissionsJob: Job? = null
    var loadSiteSocialsJob: Job? = null
    var userDataLoadFailed = false
    val featureFlags: FeatureFlagChecker
        get() = featureFlagManager

    /** Users, sites and menu; forceRefresh also reloads teams, permissions and site socials. */
    fun loadUserData(forceRefresh: Boolean) {
        viewModelScope.launch { LoadUserDataCoroutine(this@MainViewModel, forceRefresh).invoke() }
    }

    fun forceRefresh() = loadUserData(true)

    // The drawer's sites and rosters come from the user data load.
    fun loadSites() = loadUserData(false)

    fun loadRosters() = loadUserData(false)

    /** The signed-in user is the one flagged isMe. */
    fun findCurrentUser(users: List<HydratedUser>): User? = users.firstOrNull { it.baseUser.isMe }?.baseUser

    /** MainActivity stores the same flag when the chat tab opens. */
    fun applyCurrentUser(user: User?) {
        preferences.edit().putBoolean("isPlayer", user?.isPlayer ?: false).apply()
    }

    /**
     * The home feed of the checked family members, fetched anew (HomeFeedCardsUseCase: the server's
     * cards and what each links to, kept in the Card table the home screen shows). Like the
     * schedule, it waits for the member filter.
     */
    fun reloadHomeFeed() {
        viewModelScope.launch {
            val userIds = userFilter.userCheckState.first { it.checkedUserKeys.isNotEmpty() }.checkedUserKeys
                .map { it.userId }.distinct().joinToString(",")
            homeFeedCardsUseCase.loadProgramCard(userIds) { handleApiException(it) }
        }
    }

    /**
     * Team lists are read through TeamRepository's stores; clearing them makes the next read fresh.
     * Clearing also empties the stored teams and team links, so the family's own teams (what the
     * event and game pickers offer) are fetched again with the family.
     */
    fun loadTeams() {
        viewModelScope.launch {
            teamRepository.clearAllStores()
            // Signed out (the reload a sign-out sends) the stores are only cleared: like the other
            // loads of a forced refresh, the refetch needs the session (without it: 401).
            if (!session.isLoggedIn) return@launch
            try {
                userPermissionRepository.hydratedUsers().fresh(Any())
            } catch (ex: Exception) {
                handleApiException(ex)
            }
            // Clearing the team stores empties the Team table, opponents the schedule stored with
            // its games included (their names and the score screen's rows read from it): the
            // schedule loads again, as RefreshAll goes back to the tab after a forced refresh.
            refreshCalendar()
        }
    }

    /** A pushed event: fetched by its link, stored, then shown in event details. */
    fun openEventDeepLink(uri: String) {
        viewModelScope.launch {
            try {
                val event = userPermissionRepository.fetchEventResponse(uri).body() ?: return@launch
                val hydrated = eventRepository.saveEventResponse(event)
                val key = hydrated.baseEvent.eventKey
                dispatchUIAction(NavigateAction(ActionScheduleToEventDetails(key, hydrated.baseEvent.userId, "", hydrated)))
            } catch (e: Exception) {
                handleApiException(e)
            }
        }
    }

    /** The schedule reloads on RefreshScheduleAction (as NavigateCoroutine sends it). */
    fun refreshCalendar() {
        dispatchUIAction(RefreshScheduleAction.INSTANCE)
    }

    /**
     * The drawer's Manage Pay button (ManagePayClickCoroutine, the body of onClickManagePay), then
     * the sites of the checked family members (OrganizationDialogCoroutine): one site opens its
     * manage-pay dialog, several fill the site picker (showManagePaySelector).
     */
    fun managePaySettings() {
        viewModelScope.launch {
            ManagePayClickCoroutine(this@MainViewModel).invoke()
            OrganizationDialogCoroutine(this@MainViewModel).invoke()
        }
    }

    object HomeCards {
        fun interface HomeCardErrorHandler {
            fun onError(exception: Exception)
        }
    }

    init {
        // The activity starts over after sign-in (BackAction): the drawer's user data loads with it
        // (here, after every property above is set).
        if (authManager.isLoggedIn()) loadUserData(true)
    }

    companion object {
        @JvmStatic
        fun reload(viewModel: MainViewModel) {
            viewModel.dispatchUIAction(app.main.ReloadEvent.INSTANCE)
        }
    }
}
