/*
 * Marks chat as enabled in the view model's state when any stored site allows mobile chat; with no
 * sites it is disabled.
 */
package com.fenrolin.mobile.client.chat

import com.fenrolin.mobile.data.entity.Site
import kotlinx.coroutines.flow.update

suspend fun ChatViewModel.updateMobileChatEnabledState() {
    val mobileChatEnabled = siteRepo.getAllSites().any(Site::isMobileChatEnabled)
    internalState.update {
        it.copy(
            chatEnabled = mobileChatEnabled,
        )
    }
}
