/*
 * Holds the two visibility flags the detail fragment observes, both false until the fragment's
 * coroutines post values, and exposes the repositories and programKey that the fragment uses and
 * sets directly.
 */
package com.fenrolin.mobile.client.albetro

import app.editevent.messages.UiActionChannel
import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import com.fenrolin.mobile.common.BaseViewModel
import com.fenrolin.mobile.data.model.ProgramKey
import app.repository.SiteRepository
import app.repository.UserPermissionRepository

class AlbeTroViewModel @Inject constructor(
    val userDataRepo: UserPermissionRepository,
    val siteRepo: SiteRepository,
    actionCentral: UiActionChannel
) : BaseViewModel(actionCentral::dispatch) {

    val state = MutableLiveData<Any>()
    val mobileChatVisible = MutableLiveData(false)
    val buttonsVisible = MutableLiveData(false)
    var programKey: ProgramKey? = null
}
