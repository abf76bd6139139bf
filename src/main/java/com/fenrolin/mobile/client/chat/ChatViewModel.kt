/*
 * Backs a chat thread list screen: onResume fills InternalState with site ids, user ids, team
 * permissions, staff status and the chat-enabled flag, each through its own coroutine. Once every
 * field is non-null the init collector starts reloadChatThreads, which streams threads from the
 * chat repository's store, tracks the loading flag and writes staff-marked threads into
 * chatThreads. chatThreads is passed with this view model to ChatThreadsFlow to give
 * hydratedState, and uiState combines that with internalState and the loading flag into a single
 * State. Staff status is also pushed as a one-off NewCommunicationEvent.
 */
package com.fenrolin.mobile.client.chat

import app.chat2.NoOpListener
import app.chat.model.ChatThread2
import app.chat2.ChatThreadsFlow
import app.chat2.hideChatThread
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.StoreRequest
import store.Resource
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.common.FragmentViewModel
import com.fenrolin.mobile.data.entity.TeamPermission
import com.fenrolin.mobile.data.model.ChatThreadKey
import com.fenrolin.mobile.data.model.HydratedChatThread
import com.fenrolin.mobile.data.model.TeamKey
import app.main.RefreshEvent
import app.view.RelativeTimeFormatter
import app.view.TimeFormatter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException
import app.repository.ChatRepository
import app.repository.SiteRepository
import app.repository.TeamRepository
import app.repository.UserPermissionRepository
import timber.log.Timber
import app.editevent.messages.ErrorMessageResId
import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings
import java.util.concurrent.atomic.AtomicBoolean

class ChatViewModel(
    internal val chatRepo: ChatRepository,
    internal val siteRepo: SiteRepository,
    internal val teamRepo: TeamRepository,
    private val userDataRepo: UserPermissionRepository,
    actionCentral: UiActionChannel,
    appState: RelativeTimeFormatter
) : FragmentViewModel(actionCentral::dispatch) {

    /**
     * Exposes the constructor's RelativeTimeFormatter under the TimeFormatter type.
     */
    internal val appState: TimeFormatter = appState

    /**
     * Starts with every field null, so isLoaded is false until onResume has filled all five.
     */
    internal val internalState = MutableStateFlow(InternalState.DEFAULT)

    /**
     * The buffer of one lets the non-suspending tryEmit in onResume hand an event to a subscriber
     * that is not ready yet; with no subscriber at all, the event is dropped.
     */
    private val newCommunicationEvents =
        MutableSharedFlow<NewCommunicationEvent>(extraBufferCapacity = 1)

    private val chatThreads = MutableStateFlow<List<HydratedChatThread>>(emptyList())
    /**
     * WhileSubscribed(1000) keeps the upstream alive for one second after the last subscriber
     * leaves, so a brief resubscribe does not restart it; the initial value is an empty list.
     */
    val hydratedState = ChatThreadsFlow(chatThreads, this)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(1000), emptyList())
    private val isLoading = MutableStateFlow(false)
    /**
     * Holds the coroutine currently collecting threads, so each new reload can cancel the one
     * before it.
     */
    private var collectJob: Job? = null
    val isLoadingState = isLoading

    /**
     * Stays null until the first combined emission. Example: isLoading false with no threads gives
     * showEmptyState true, while isLoading true with no threads gives false. A chatEnabled of null
     * counts as disabled.
     */
    val uiState = combine(internalState, isLoadingState, hydratedState) { internalState, isLoading, hydratedThreads ->
        State(
            hydratedThreads,
            showEmptyState = !isLoading && hydratedThreads.isEmpty(),
            emptyStateStringRes = R.string.messages_empty,
            chatEnabled = internalState.chatEnabled == true
        )
    }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(1000), null)

    val communicationEvents = newCommunicationEvents

    data class State(
        val chatThreads: List<ChatThread2>,
        val showEmptyState: Boolean,
        @StringRes val emptyStateStringRes: Int,
        val chatEnabled: Boolean

    )

    init {
        viewModelScope.launch {
            // StateFlow skips values equal to the current one, so a copy that changes nothing does
            // not trigger another reload.
            internalState.collect { state ->
                if (state.isLoaded) {
                    reloadChatThreads(false)
                }
            }
        }
    }

    override val windowSettings: WindowSettings
        get() = WindowSettings(
            titleMode = TitleMode.USER_FILTER,
            isActionBarVisible = true,
            isBottomNavVisible = true,
            isNavDrawerLocked = false
        )

    /**
     * Resolves the key from the currently shown threads; an unknown id only logs. After hiding, it
     * forces a repository refresh, and failures from either step go to handleApiException.
     */
    fun removeChatThread(chatThreadId: Int) {
        val chatThreadKey = findChatThreadKey(chatThreadId)
        if (chatThreadKey == null) {
            Timber.e("Error removing chat thread. No chat thread with id ${chatThreadId} found")
            return
        }
        viewModelScope.launch {
            try {
                hideChatThread(this@ChatViewModel, chatThreadKey)
                reloadChatThreads(true)
            } catch (ex: Exception) {
                handleApiException(ex)
            }
        }
    }


    /**
     * Uses the first permission whose teamId matches the key's. Example: permissions for team 3
     * (staff) and team 5 (not staff) with key team 5 give false; a null key or no match also gives
     * false.
     */
    private fun checkStaffMember(teamPermissions: List<TeamPermission>, chatThreadKey: TeamKey?): Boolean {
        return if (chatThreadKey != null) {
            val teamStaffMember = teamPermissions.firstOrNull {
                (chatThreadKey.teamId == it.teamId)
            }
            teamStaffMember?.isStaffMember ?: false
        } else {
            false
        }
    }


    fun reloadChatThreads(programOrTeamUpdate: Boolean) {
        // The snapshot taken here supplies chatEnabled and teamPermissions for the whole
        // collection, even if internalState changes later.
        val internalStateSnap = internalState.value
        if(!internalStateSnap.isLoaded) {
            return
        }

        val userIds = internalState.value.userIds ?: return
        val siteIds = internalState.value.siteIds ?: return

        viewModelScope.launch {
            // A forced update refreshes the repository first; otherwise the reload stops early
            // when hasSameSites reports the same user and site ids.
            if(programOrTeamUpdate) {
                chatRepo.refreshChatThreads()
            } else {
                val sameSites = chatRepo.hasSameSites(userIds, siteIds)
                if(sameSites) {
                    // bail
                    isLoading.value = false
                    return@launch
                }
            }
            // A null chatEnabled is treated as disabled, so nothing is collected.
            if (internalStateSnap.chatEnabled != true) {
                isLoading.value = false
                dispatchUIAction(NoOpListener.INSTANCE)
                return@launch
            }
            // Cancels the previous collection and records this coroutine's job so the next reload
            // can cancel it in turn.
            collectJob?.cancel()
            collectJob = coroutineContext[Job]
            try {
                isLoading.value = true
                // Tracks the last published loading flag so that only changes are propagated
                val loading = AtomicBoolean(false)
                chatRepo.observeChatThreads(userIds,
                                             siteIds,
                                             programOrTeamUpdate)
                        .stream(StoreRequest.cached<Any>(key = emptyList<Int>(), refresh = true))
                        .handleErrors(this@ChatViewModel::handleChatError)
                        .onEach {
                            val loadingNow = it is Resource.Loading
                            // compareAndSet succeeds only when the flag flips. Example: a first
                            // Loading gives CAS(false,true), which succeeds and sets isLoading
                            // true; a second Loading fails because the flag is already true; the
                            // following Success gives CAS(true,false), which succeeds and sets
                            // isLoading false.
                            if (loading.compareAndSet(!loadingNow, loadingNow)) {
                                isLoading.value = loadingNow
                            }
                        }
                        .filter { it !is Resource.Loading }
                        .onEach { resThreads ->
                            if (resThreads is Resource.Success) {
                                dispatchUIAction(NoOpListener.INSTANCE)
                                dispatchUIAction(RefreshEvent.INSTANCE)
                                // Each thread object has its isStaffMember flag set in place and
                                // is then returned; a null teamPermissions is treated as an empty
                                // list, which marks every thread as non-staff.
                                chatThreads.value = resThreads.data
                                        .map {
                                            it.isStaffMember = checkStaffMember(
                                                    internalStateSnap.teamPermissions
                                                            ?: emptyList(),
                                                    it.team?.teamKey
                                            )
                                            it
                                        }
                            }
                        }
                        .collect()
            } catch (ex: CancellationException) {
                // Rethrows cancellation so that cancelling collectJob ends this coroutine instead
                // of reporting it as an API error.
                throw ex
            } catch (ex: Exception) {
                // Clears the loading flag so the empty state can show after a failure.
                isLoading.value = false
                handleApiException(ex)
            }
        }
    }

    /**
     * Used as the error callback for handleErrors. Exception errors show the generic error message
     * and return true; Message errors return false and show nothing.
     */
    private fun handleChatError(resource: Resource.Error): Boolean {
        return when(resource) {
            is Resource.Error.Exception -> {
                dispatchUIAction(ErrorMessageResId(R.string.error_content_generic))
                true
            }

            is Resource.Error.Message -> false
        }
    }

    /**
     * When everything is already loaded, a resume forces a refresh. Otherwise each missing field
     * is fetched in its own coroutine, and the init collector starts the first reload once the
     * last field arrives.
     */
    override fun onResume() {
        super.onResume()

        if(internalState.value.isLoaded) {
            reloadChatThreads(true)
        } else {
            isLoading.value = true
            val lSi = internalState.value
            // Load initial state if necessary
            if(lSi.siteIds.isNullOrEmpty() || lSi.userIds.isNullOrEmpty()) {
                viewModelScope.launch {
                    val siteIds = siteRepo.getAllSites().map { it.siteId }
                    val userIds = userDataRepo.getCurrentUserIds().map { it.userId }
                    // Copies from the value current at write time, so one coroutine's update does
                    // not undo another's.
                    internalState.value = internalState.value.copy(siteIds = siteIds, userIds = userIds)
                }
            }
            if(internalState.value.teamPermissions == null) {
                viewModelScope.launch {
                    val teamPermissions = userDataRepo.getAllTeamPermissions()
                    internalState.value = internalState.value.copy(teamPermissions = teamPermissions)
                }
            }
            if(internalState.value.chatEnabled == null) {
                viewModelScope.launch {
                    updateMobileChatEnabledState()
                }
            }


            flow { emit(userDataRepo.getAllPermissions()) }
                    .onEach { response ->
                        run {
                            // True when any permission set holds any team permission with the
                            // staff flag set.
                            val isStaffMember = response.any { it.teamsPermissions.any { it.isStaffMember } }
                            internalState.value = internalState.value.copy(isStaffMember = isStaffMember)
                            newCommunicationEvents.tryEmit(NewCommunicationEvent(isStaffMember))
                        }
                    }
                    .launchIn(viewModelScope)
        }
    }

    data class NewCommunicationEvent(val isStaffMember: Boolean)

    internal data class InternalState(
            val isStaffMember: Boolean?,
            val siteIds: List<Int>?,
            val userIds: List<Int>?,
            val chatEnabled: Boolean?,
            val teamPermissions: List<TeamPermission>?
    ) {

        /**
         * Computed when each instance is created; copy builds a new instance, so the value stays
         * in step with the fields.
         */
        val isLoaded = isStaffMember != null && siteIds != null && userIds != null &&
                            chatEnabled != null && teamPermissions != null
        companion object {
            val DEFAULT = InternalState(null, null, null, null, null)
        }

    }

    override fun onCleared() {
        super.onCleared()
        Timber.d("Chat vm cleared()")
    }

    /**
     * Searches only the threads currently shown and builds the key from the matching thread's
     * siteId; returns null when the id is not in the list.
     */
    fun findChatThreadKey(id: Int): ChatThreadKey? {
        val thread = chatThreads.value.find {
            it.baseChatThread.chatThreadKey.chatThreadId == id
        } ?: return null
        return ChatThreadKey(thread.baseChatThread.siteId, id)
    }
}
