/*
 * Holds one roster member's identity, contact, membership and payment fields, plus two lists of
 * profile properties. It derives a sort key that places non-players ahead of players, and builds
 * the label/value rows shown on a player card. Parcelable is implemented by hand, so writeToParcel
 * and Creator.createFromParcel must handle fields in exactly the same order. Nullable enums are
 * preceded by a presence flag, and each list by its size.
 */
package com.fenrolin.mobile.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.fenrolin.mobile.data.api.response.ProfileProperty
import com.fenrolin.mobile.data.model.Gender
import com.fenrolin.mobile.data.model.InvoiceStatus
import java.util.Locale

data class RosterUser(
    val siteId: Int,
    val teamId: Int,
    val name: String,
    val role: String,
    val avatarUrl: String?,
    val email: String?,
    val mobileNumber: String?,
    val birthDate: String?,
    val gender: Gender?,
    val address: String?,
    val membershipStatus: String?,
    val memberId: String?,
    val invoiceStatus: InvoiceStatus?,
    val paymentStatusDeadlineStatus: String?,
    val balanceDueAmount: String?,
    val pastDueAmount: String?,
    val paidAmount: String?,
    val jerseyNumber: String?,
    val position: String?,
    val registrationProperties: List<ProfileProperty> = emptyList(),
    val profileProperties: List<ProfileProperty> = emptyList()
) : Parcelable {

    /**
     * Prefixes "1" for players and "0" for everyone else, then appends the name, so a plain string
     * sort puts all non-players first, each group ordered by name. For example, a captain "Ann"
     * gives "1Ann" and a role "manager" named "Zed" gives "0Zed", which sorts before it.
     */
    val sortOrder: String
        get() = "${if (isPlayer) 1 else 0}${name}"

    /**
     * Lowercasing with Locale.ROOT makes "Player" or "FREEAGENT" match regardless of the device
     * locale.
     */
    val isPlayer: Boolean
        get() = role.lowercase(Locale.ROOT).let {
            it == "player" || it == "freeagent" || it == "captain"
        }

    /**
     * Rows come out in a fixed order: Role always first, then each personal field only when it is
     * non-null, then the two property lists.
     */
    fun playerCardData(): List<ProfileProperty> {
        val items = mutableListOf<ProfileProperty>()

        // Players get a generic label; any other role is shown exactly as stored.
        items.add(ProfileProperty("Role", if (isPlayer) "Team Player" else role))

        gender?.also {
            // This when is used as an expression, so it must cover every Gender constant, and
            // adding a constant will stop this from compiling until a branch is added.
            items.add(ProfileProperty("Gender", when (it) {
                Gender.Male -> "Male"
                Gender.Female -> "Female"
            }))
        }

        birthDate?.also {
            items.add(ProfileProperty("Birthdate", it))
        }

        address?.also {
            items.add(ProfileProperty("Address", it))
        }

        membershipStatus?.also {
            items.add(ProfileProperty("Membership status", it))
        }

        memberId?.also {
            items.add(ProfileProperty("Member ID", it))
        }

        // Properties with null or empty values are dropped; profile properties come before
        // registration ones.
        items.addAll(profileProperties.filter { !it.value.isNullOrEmpty() })
        items.addAll(registrationProperties.filter { !it.value.isNullOrEmpty() })

        return items
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(siteId)
        dest.writeInt(teamId)
        dest.writeString(name)
        dest.writeString(role)
        dest.writeString(avatarUrl)
        dest.writeString(email)
        dest.writeString(mobileNumber)
        dest.writeString(birthDate)
        // Writes 1 and then the constant name, or only 0 when absent; the reader restores it with
        // valueOf, so the name must match a constant.
        gender?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        dest.writeString(address)
        dest.writeString(membershipStatus)
        dest.writeString(memberId)
        invoiceStatus?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        dest.writeString(paymentStatusDeadlineStatus)
        dest.writeString(balanceDueAmount)
        dest.writeString(pastDueAmount)
        dest.writeString(paidAmount)
        dest.writeString(jerseyNumber)
        dest.writeString(position)
        // The size goes ahead of the items so the reader knows how many to read; registration must
        // come before profile on both sides.
        registrationProperties.also {
            dest.writeInt(it.size)
            it.forEach { p -> p.writeToParcel(dest, flags) }
        }
        profileProperties.also {
            dest.writeInt(it.size)
            it.forEach { p -> p.writeToParcel(dest, flags) }
        }
    }

    /**
     * 0 means no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RosterUser> {
        override fun createFromParcel(source: Parcel): RosterUser {
            val siteId = source.readInt()
            val teamId = source.readInt()
            // Name and role are always written as non-null, so these !! hold for parcels produced
            // by writeToParcel.
            val name = source.readString()!!
            val role = source.readString()!!
            val avatarUrl = source.readString()
            val email = source.readString()
            val mobileNumber = source.readString()
            val birthDate = source.readString()
            // Reads the name only when the presence flag is non-zero, mirroring the write side.
            val gender = if (source.readInt() != 0) Gender.valueOf(source.readString()!!) else null
            val address = source.readString()
            val membershipStatus = source.readString()
            val memberId = source.readString()
            val invoiceStatus =
                if (source.readInt() != 0) InvoiceStatus.valueOf(source.readString()!!) else null
            val paymentStatusDeadlineStatus = source.readString()
            val balanceDueAmount = source.readString()
            val pastDueAmount = source.readString()
            val paidAmount = source.readString()
            val jerseyNumber = source.readString()
            val position = source.readString()
            // The list is presized to the count read from the parcel.
            val registrationPropertiesSize = source.readInt()
            val registrationProperties =
                ArrayList<ProfileProperty>(registrationPropertiesSize).apply {
                    repeat(registrationPropertiesSize) {
                        add(ProfileProperty.CREATOR.createFromParcel(source))
                    }
                }
            val profilePropertiesSize = source.readInt()
            val profileProperties =
                ArrayList<ProfileProperty>(profilePropertiesSize).apply {
                    repeat(profilePropertiesSize) {
                        add(ProfileProperty.CREATOR.createFromParcel(source))
                    }
                }
            return RosterUser(
                siteId, teamId, name, role, avatarUrl, email, mobileNumber, birthDate, gender,
                address, membershipStatus, memberId, invoiceStatus, paymentStatusDeadlineStatus,
                balanceDueAmount, pastDueAmount, paidAmount, jerseyNumber, position,
                registrationProperties, profileProperties
            )
        }

        override fun newArray(size: Int): Array<RosterUser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RosterUser> = Creator()
    }
}
