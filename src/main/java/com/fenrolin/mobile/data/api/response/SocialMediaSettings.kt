/*
 * Profile URLs for four social networks, each paired with a flag saying whether that network is
 * enabled.
 */
package com.fenrolin.mobile.data.api.response

data class SocialMediaSettings(
    val facebookUrl: String,
    val twitterUrl: String,
    val youtubeUrl: String,
    val instagramUrl: String,
    val facebookEnabled: Boolean,
    val twitterEnabled: Boolean,
    val youtubeEnabled: Boolean,
    val instagramEnabled: Boolean
)
