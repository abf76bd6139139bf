/*
 * Bundles a user with their optional teams, site and family users, and writes the whole graph into
 * a single Parcel. Each optional part is preceded by a 0/1 presence flag, and the two lists also
 * carry their size, so the creator can read the same sequence back in order: user, teams, site,
 * family users.
 */
package com.fenrolin.mobile.data.model

import android.os.Parcel
import android.os.Parcelable

import com.fenrolin.mobile.data.entity.Site
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.entity.User

data class HydratedUser(
        val baseUser: User,
        val teams: List<Team>?,
        val site: Site?,
        val familyUsers: List<User>?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this@HydratedUser.baseUser.writeToParcel(dest, flags)
        if (this@HydratedUser.teams == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size is written after the flag, so a non-null empty list reads back as an empty
            // list rather than null.
            writeInt(this@HydratedUser.teams.size)
            this@HydratedUser.teams.forEach { it.writeToParcel(dest, flags) }
        }
        if (this@HydratedUser.site == null) {
            writeInt(0)
        } else {
            writeInt(1)
            this@HydratedUser.site.writeToParcel(dest, flags)
        }
        if (this@HydratedUser.familyUsers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(this@HydratedUser.familyUsers.size)
            this@HydratedUser.familyUsers.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HydratedUser> {
            override fun createFromParcel(source: Parcel): HydratedUser = HydratedUser(
                    User.CREATOR.createFromParcel(source),
                    when (source.readInt()) {
                        0 -> null
                        else -> source.readInt().let { size ->
                            ArrayList<Team>(size).apply {
                                repeat(size) {
                                    add(Team.CREATOR.createFromParcel(source))
                                }
                            }
                        }
                    },
                    if (source.readInt() == 0) null else Site.CREATOR.createFromParcel(source),
                    when (source.readInt()) {
                        0 -> null
                        else -> source.readInt().let { size ->
                            ArrayList<User>(size).apply {
                                repeat(size) {
                                    add(User.CREATOR.createFromParcel(source))
                                }
                            }
                        }
                    }
            )
            override fun newArray(size: Int): Array<HydratedUser?> = arrayOfNulls(size)
        }
    }
}
