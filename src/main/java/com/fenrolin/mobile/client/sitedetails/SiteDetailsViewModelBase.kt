/*
 * Holds a site's social links and a loading flag as LiveData for site-details screens, and fixes
 * toolbar and window settings that subclasses cannot override. A caller passes the socials to
 * setSiteSocials, which posts them and sends one UI action per missing URL through the dispatch
 * function of the channel given to FragmentViewModel.
 */
package com.fenrolin.mobile.client.sitedetails

import androidx.lifecycle.MutableLiveData
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.common.FragmentViewModel
import com.fenrolin.mobile.common.ToolbarSettings
import com.fenrolin.mobile.data.model.SiteSocialWithProgramLinks
import app.repository.SiteRepository
import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings

open class SiteDetailsViewModelBase(
    val siteRepo: SiteRepository,
    actionCentral: UiActionChannel
) : FragmentViewModel(actionCentral::dispatch) {
    protected val mutableSocialLinks = MutableLiveData<SiteSocialWithProgramLinks>()
    /**
     * Refers to the same LiveData instance as mutableSocialLinks, so observers of either see the
     * same values.
     */
    val socialLinks: MutableLiveData<SiteSocialWithProgramLinks> = mutableSocialLinks
    val isLoading = MutableLiveData<Boolean>()

    // Written from its caller, SiteDetailsFragment: shows the socials and has the fragment hide the
    // button of each missing social link.
    fun setSiteSocials(socials: SiteSocialWithProgramLinks) {
        // postValue queues the update for the main thread, so the actions below may be dispatched
        // before observers see the new socials.
        mutableSocialLinks.postValue(socials)
        with(socials.siteSocialInfo) {
            // Each null URL sends its own action, so with all four null, four actions go out in
            // this order.
            if (twitterUrl == null) dispatchUIAction(sitedetails.BoolArgType.INSTANCE)
            if (facebookUrl == null) dispatchUIAction(sitedetails.IntArgType.INSTANCE)
            if (youtubeUrl == null) dispatchUIAction(sitedetails.LongArgType.INSTANCE)
            if (instagramUrl == null) dispatchUIAction(sitedetails.StringArgType.INSTANCE)
        }
    }

    final override val toolbarSettings
        get() = ToolbarSettings(
            startButtonText = loadString(R.string.back),
            enableStartButton = true,
            enableCloseButton = true,
            startButtonTintColor = R.color.colorTint,
            show = true,
            showStartButton = true
        )

    final override val windowSettings: WindowSettings
        get() = WindowSettings(
            TitleMode.TEXT,
            isActionBarVisible = false,
            isBottomNavVisible = false,
            isNavDrawerLocked = true
        )
}
