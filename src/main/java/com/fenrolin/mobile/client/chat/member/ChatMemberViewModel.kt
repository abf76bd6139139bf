/*
 * View model for the chat member screen. The fragment sets the roster user and program key on it;
 * member data is published through a read-only StateFlow backed by a mutable one that starts as
 * Empty. openChatWithUsers turns chosen user keys into a pop-back followed by navigation to a
 * direct chat built from the roster user's team and site. Toolbar and window settings are rebuilt
 * on every read.
 */
package com.fenrolin.mobile.client.chat.member

import androidx.lifecycle.MutableLiveData
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.chat.ChatMessagesFragment
import com.fenrolin.mobile.client.event.BaseEventOptionViewModel
import com.fenrolin.mobile.common.ToolbarSettings
import com.fenrolin.mobile.data.entity.RosterUser
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.UserKey
import app.di.ActionToChatMessages
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.main.NavigateAction
import app.main.PopBackStackAction
import app.editevent.messages.KeyboardAdjustMode
import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings
import app.chat.ChatMembersState as ChatMemberUIModel
import app.repository.ChatRepository
import app.repository.UserPermissionRepository

class ChatMemberViewModel(
    val userDataRepo: UserPermissionRepository,
    val chatRepo: ChatRepository,
    actionCentral: UiActionChannel
) : BaseEventOptionViewModel(actionCentral::dispatch) {
    var programKey: ProgramKey? = null
    /**
     * Must be assigned before openChatWithUsers runs, since that method reads its team and site
     * ids.
     */
    lateinit var user: RosterUser

    val loading = MutableLiveData<Boolean>()
    val stateFlow = MutableStateFlow<ChatMemberUIModel>(ChatMemberUIModel.Empty.INSTANCE)
    val uiStateFlow: StateFlow<ChatMemberUIModel> = stateFlow
    /**
     * LinkedHashMap keeps the Int keys in insertion order.
     */
    val selectedUsers = LinkedHashMap<Int, UserKey>()

    /**
     * Only the userId of each key is kept; the site comes from user, not from the keys. Pop and
     * navigate are dispatched in that order.
     */
    fun openChatWithUsers(users: List<UserKey>) {
        val members = users.map { it.userId }
        dispatchUIActions(
            PopBackStackAction,
            NavigateAction(
                ActionToChatMessages(
                    ChatMessagesFragment.Params.DirectParams(
                        userIds = members,
                        teamId = user.teamId,
                        siteId = user.siteId,
                        programId = programKey?.programId ?: -1
                    )
                )
            )
        )
    }


    override val toolbarSettings: ToolbarSettings
        get() = ToolbarSettings(
            startButtonText = loadString(R.string.back),
            enableStartButton = true,
            enableCloseButton = true,
            startButtonTintColor = R.color.colorTint,
            show = true,
            showStartButton = true
        )

    /**
     * Keyboard RESIZE mode with action bar and bottom nav hidden and the nav drawer locked.
     */
    override val windowSettings: WindowSettings
        get() = WindowSettings(
            titleMode = TitleMode.TEXT,
            isActionBarVisible = false,
            isBottomNavVisible = false,
            isNavDrawerLocked = true,
            keyboardAdjustMode = KeyboardAdjustMode.RESIZE
        )
}
