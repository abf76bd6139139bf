/*
 * A site's identity plus its program and social links; name, logo and site URL default to null
 * when absent.
 */
package com.fenrolin.mobile.data.api.response

data class SiteSocialResponse(
    val siteId: Int,
    val orgAccountId: Int,
    val siteName: String? = null,
    val siteLogoUrl: String? = null,
    val programLinks: ProgramLinks,
    val socialMediaSettings: SocialMediaSettings,
    val siteUrl: String? = null
)
