/*
 * Turns a site's social response into a stored social-info record and its upcoming program links,
 * both tied to the given site id.
 */
package app.repository

import com.fenrolin.mobile.data.api.response.SiteSocialResponse
import com.fenrolin.mobile.data.entity.SiteProgramLink
import com.fenrolin.mobile.data.entity.SiteSocialInfo
import kotlinx.coroutines.withContext

suspend fun SiteRepositoryImpl.siteSocialContinuation(
    siteId: Int,
    response: SiteSocialResponse,
) {
    val socialSettings = response.socialMediaSettings
    // Each social URL is kept only when its enabled flag is set, otherwise stored as null; a null
    // logo URL becomes an empty string.
    val info =
        SiteSocialInfo(
            siteId = siteId,
            logoUrl = response.siteLogoUrl.orEmpty(),
            facebookUrl = socialSettings.facebookUrl.takeIf { socialSettings.facebookEnabled },
            twitterUrl = socialSettings.twitterUrl.takeIf { socialSettings.twitterEnabled },
            youtubeUrl = socialSettings.youtubeUrl.takeIf { socialSettings.youtubeEnabled },
            instagramUrl = socialSettings.instagramUrl.takeIf { socialSettings.instagramEnabled },
        )
    withContext(scope) {
        siteDao.insertSocialInfo(info)
        // Each upcoming program becomes a link row holding this site's id, its name and its URL.
        siteDao.updateSites(ArrayList(response.programLinks.upcomingPrograms.map { SiteProgramLink(siteId, it.name, it.url) }))
    }
}
