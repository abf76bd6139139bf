/*
 * Deletes the chat thread through chatRepo, removes the user's thread permission when a primary
 * key exists, then dispatches RefreshAction.
 */
package com.fenrolin.mobile.client.chat.ixvalia

import app.editevent.messages.RefreshAction

suspend fun ViewIxvaLiaViewModel.deleteChatThread(params: ViewIxvaLiaViewModel.InternalParams) {
    chatRepo.deleteIxvaLia(params.chatThreadKey)
    params.primaryKey?.let { user ->
        userDataRepo.deleteThreadPermission(user)
    }

    dispatchUIAction(RefreshAction)
}
