/*
 * Carries a single field, semanticMinVersion, kept as an unparsed string.
 */
package com.fenrolin.mobile.data.api.response

data class AppVersionResponse(
    val semanticMinVersion: String,
)
