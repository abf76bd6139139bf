/*
 * Pairs a user's Gender with their list of CustomData entries.
 */
package com.fenrolin.mobile.data.api.response

import com.fenrolin.mobile.data.model.Gender

data class UserInformation(
    val gender: Gender,
    val customData: List<CustomData>
)
