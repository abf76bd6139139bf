/*
 * Holds the repositories and the announcement-details state for the announcement screen, and
 * passes dispatched UI actions to the given action channel through FragmentViewModel.
 */
package com.fenrolin.mobile.client.chat.announcement

import app.editevent.messages.UiActionChannel
import app.announcement.AnnouncementDetailsContent
import com.fenrolin.mobile.common.FragmentViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.repository.ChatRepository
import app.repository.SiteRepository
import app.repository.UserPermissionRepository

class AnnouncementDetailsViewModel(
    actionCentral: UiActionChannel,
    siteRepo: SiteRepository,
    chatRepo: ChatRepository,
    userDataRepo: UserPermissionRepository,

    ) : FragmentViewModel(actionCentral::dispatch) {

    val siteRepository = siteRepo
    val chatRepository = chatRepo
    val userDataRepository = userDataRepo

    /**
     * Starts with all three content fields null; state refers to this same flow instance.
     */
    internal val mutableState: MutableStateFlow<AnnouncementDetailsContent> =
        MutableStateFlow(AnnouncementDetailsContent(null, null, null))
    val state = mutableState
}
