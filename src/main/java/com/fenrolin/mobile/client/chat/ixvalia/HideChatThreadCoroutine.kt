/*
 * Hides a chat thread for the current user who belongs to the thread's site, revokes the entry's
 * permission when it has a key, and then asks the screen to refresh.
 */
package com.fenrolin.mobile.client.chat.ixvalia

import logging.Logger2
import app.editevent.messages.RefreshAction

suspend fun hideChatThread(viewModel: ViewIxvaLiaViewModel, entry: ViewIxvaLiaViewModel.InternalParams) {
    val currentUsers = viewModel.userDataRepo.currentUsers()

    // The first current user whose site list contains the thread's site is chosen; with no match
    // it logs and returns before any repository change.
    val userId = currentUsers.find { it.memberSiteIds.contains(entry.chatThreadKey.siteId) }
    if (userId == null) {
        Logger2.logger.error("Error deleting coach note because there was no matching user ID")
        return
    }

    viewModel.chatRepo.updateThreadStatus(
        entry.chatThreadKey,
        userId.userId
    )

    // A null primaryKey skips the permission removal; otherwise the key is converted to Int first.
    entry.primaryKey?.let {
        viewModel.userDataRepo.removePermission(it.toInt())
    }

    viewModel.dispatchUIAction(RefreshAction) ?: run {
        Logger2.logger.error("Error deleting coach note because there was no matching user ID")
    }
}
