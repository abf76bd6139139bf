/*
 * Holds a person's avatar, name, chat availability, optional role and children's names.
 */
package com.fenrolin.mobile.data.model

data class Recipient(
    val avatarUrl: String,
    val fullName: String,
    val isChatEnabled: Boolean,
    val role: UserRole?,
    val childrenNames: List<String>,
)
