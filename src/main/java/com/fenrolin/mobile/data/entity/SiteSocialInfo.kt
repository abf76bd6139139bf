/*
 * Holds a site's logo URL and social profile URLs; unset ones default to null.
 */
package com.fenrolin.mobile.data.entity

data class SiteSocialInfo(
    val siteId: Int,
    val logoUrl: String,
    val facebookUrl: String? = null,
    val twitterUrl: String? = null,
    val youtubeUrl: String? = null,
    val instagramUrl: String? = null
)
