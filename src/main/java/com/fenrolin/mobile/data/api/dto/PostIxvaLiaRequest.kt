/*
 * Request body with a message and content type, plus optional title, urgency, email and team
 * settings.
 */
package com.fenrolin.mobile.data.api.dto

data class PostIxvaLiaRequest(
    val message: String,
    val title: String?,
    val contentType: String,
    val urgent: Boolean?,
    val sendEmail: Boolean?,
    val teamId: Int?
)
