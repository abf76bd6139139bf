/*
 * Bundles site identity, logo URL, social media settings and program links into one value.
 */
package com.fenrolin.mobile.data.api.response

data class OpenRegistrationResponse(
    val socialMediaSettings: SocialMediaSettings,
    val programLinks: ProgramLinks,
    val siteId: Int,
    val orgAccountId: Int,
    val siteLogoUrl: String,
    val siteName: String
)
