/*
 * Holds the LiveData state of a user details screen: avatar, title, program links, (userId, site)
 * pairs and a loading flag. Callers push new data through the update methods. It overrides the
 * toolbar and window settings that FragmentViewModel dispatches on resume.
 */
package com.fenrolin.mobile.client.userdetails

import androidx.lifecycle.MutableLiveData
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.common.FragmentViewModel
import com.fenrolin.mobile.common.ToolbarSettings
import com.fenrolin.mobile.data.entity.Site
import com.fenrolin.mobile.data.entity.UserProgramLink
import com.fenrolin.mobile.data.model.HydratedUser
import com.fenrolin.mobile.data.model.UserKey
import app.repository.UserPermissionRepository
import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel as UiActionCentral
import app.editevent.messages.WindowSettings

class UserDetailsViewModel(
    val userDataRepo: UserPermissionRepository,
    actionCentral: UiActionCentral
) : FragmentViewModel(actionCentral::dispatch) {
    var pendingCount = 0

    data class UserAvatarData(val avatarUrl: String, val fullName: String)

    private val mutableAvatarData = MutableLiveData<UserAvatarData>()
    val avatarData : MutableLiveData<UserAvatarData> = mutableAvatarData

    val title = MutableLiveData<String>()
    private val mutablePrograms = MutableLiveData<List<UserProgramLink>>()
    val programs : MutableLiveData<List<UserProgramLink>> = mutablePrograms
    private val mutableSites = MutableLiveData<List<Pair<Int, Site>>>()
    val sites : MutableLiveData<List<Pair<Int, Site>>> = mutableSites
    val loading = MutableLiveData<Boolean>()

    // Each of the given users with its site, as (userId, site).
    fun updateHydratedUsers(users: List<HydratedUser>?, siteKeys: List<UserKey>) {
        // A null list keeps the previous value. Membership uses equals on UserKey, and users whose
        // site is null are dropped. Example: A in siteKeys with site s1, B in siteKeys with no
        // site, C not in siteKeys gives [(A's userId, s1)]. Assigning value needs the main thread.
        users?.let { mutableSites.value = it.filter { u -> u.baseUser.userKey in siteKeys }.mapNotNull { u -> u.site?.let { s -> u.baseUser.userKey.userId to s } } }
    }

    // Posts the links as received; with distinct, only the first link per site and program name.
    fun updateProgramLinks(links: List<UserProgramLink>?, distinct: Boolean = false) {
        // A null list keeps the previous value, and the order is kept. Example: (1,"A"), (1,"A"),
        // (2,"A") with distinct set gives (1,"A"), (2,"A").
        links?.let { mutablePrograms.value = if (distinct) it.distinctBy { l -> l.siteId to l.programName } else it }
    }

    var hasLoaded = false

    /**
     * This is rebuilt on every read, so the back label is looked up again each time the base class
     * reads it in onResume.
     */
    override val toolbarSettings: ToolbarSettings
        get() =
            ToolbarSettings(
                loadString(R.string.back),
                true,
                true,
                R.color.colorTint,
                true,
                true
            )

    /**
     * This is also rebuilt on every read, in the same way as toolbarSettings.
     */
    override val windowSettings: WindowSettings
        get() = WindowSettings(TitleMode.TEXT, false, false, true)
}
