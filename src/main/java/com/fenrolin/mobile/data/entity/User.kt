/*
 * Holds one user's identity, display details and role, and builds an Official from them for a
 * given program. Parcelable is written by hand, so writeToParcel and createFromParcel must handle
 * the same fields in the same order, with userType sent as a presence flag followed by its enum
 * name.
 */
package com.fenrolin.mobile.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.UserKey
import com.fenrolin.mobile.data.model.UserType
import textutils.firstWordOrBlank
import textutils.leadingWord
import java.util.Locale

data class User(
    val userKey: UserKey,
    val userType: UserType?,
    val fullName: String,
    val avatarUrl: String,
    val isMe: Boolean = false,
    val familyId: Int,
    val role: String? = null,
    val siteId: Int = userKey.siteId,
    val isChatEnabled: Boolean = true,
) : Parcelable {
    // A user without a role counts as a player.
    val isPlayer: Boolean
        get() = role?.lowercase(Locale.ROOT)?.let { role ->
            role == "player" ||
                    role == "freeagent" ||
                    role == "captain"
        } ?: true

    /**
     * True only when familyId is exactly 0; any other value, negatives included, gives false.
     */
    val isUserFamily get() = familyId == 0

    /**
     * lastName is whatever follows the first space of the trimmed name, so " Ann Marie Lee " gives
     * "Marie Lee" and a one-word name gives "". programKey uses this user's siteId, which may
     * differ from userKey.siteId.
     */
    fun toOfficial(programId: Int) = Official(
        id = userKey.userId,
        fullName = fullName,
        lastName = fullName.trim().substringAfter(' ', "").trim(),
        firstName = fullName.firstWordOrBlank,
        avatar = avatarUrl,
        userType = userType?.value,
        programKey = ProgramKey(siteId, programId)
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        userKey.writeToParcel(out, flags)
        // Writes 0 for a null userType, or 1 and then the enum name, which createFromParcel turns
        // back with UserType.valueOf.
        if (userType == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeString(userType.name)
        }
        out.writeString(fullName)
        out.writeString(avatarUrl)
        out.writeInt(if (isMe) 1 else 0)
        out.writeInt(familyId)
        out.writeString(role)
        // siteId is written separately because it can be set apart from userKey.siteId.
        out.writeInt(siteId)
        out.writeInt(if (isChatEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                userKey = UserKey.CREATOR.createFromParcel(parcel),
                userType = if (parcel.readInt() != 0) UserType.valueOf(parcel.readString()!!) else null,
                fullName = parcel.readString()!!,
                avatarUrl = parcel.readString()!!,
                isMe = parcel.readInt() != 0,
                familyId = parcel.readInt(),
                role = parcel.readString(),
                siteId = parcel.readInt(),
                isChatEnabled = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
