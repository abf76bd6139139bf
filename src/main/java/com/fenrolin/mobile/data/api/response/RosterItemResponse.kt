/*
 * Holds one roster entry as it arrives from the API and turns it into a RosterUser entity tagged
 * with a side id and a team id. Only name and role are required; every other field may be absent
 * and then defaults to null.
 */
package com.fenrolin.mobile.data.api.response

import com.fenrolin.mobile.data.entity.RosterUser
import com.fenrolin.mobile.data.model.Gender
import com.fenrolin.mobile.data.model.InvoiceStatus

data class RosterItemResponse(
    val name: String,
    val role: String,
    val avatar: String? = null,
    val email: String? = null,
    val mobileNumber: String? = null,
    val birthDate: String? = null,
    val gender: Gender? = null,
    val address: String? = null,
    val membershipStatus: String? = null,
    val memberId: String? = null,
    val invoiceStatus: InvoiceStatus? = null,
    val paymentStatusDeadlineStatus: String? = null,
    val balanceDueAmount: String? = null,
    val pastDueAmount: String? = null,
    val paidAmount: String? = null,
    val profileProperties: List<ProfileProperty>? = null,
    val registrationProperties: List<ProfileProperty>? = null
) {
    /**
     * The arguments are positional, so their order must match the RosterUser constructor, with
     * registration properties before profile properties. The two nulls fill slots this response
     * has no data for. Null property lists become empty lists.
     */
    fun convertToRoasterUser(sideId: Int, teamId: Int) = RosterUser(
        sideId,
        teamId,
        name,
        role,
        avatar,
        email,
        mobileNumber,
        birthDate,
        gender,
        address,
        membershipStatus,
        memberId,
        invoiceStatus,
        paymentStatusDeadlineStatus,
        balanceDueAmount,
        pastDueAmount,
        paidAmount,
        null,
        null,
        registrationProperties.orEmpty(),
        profileProperties.orEmpty()
    )
}
