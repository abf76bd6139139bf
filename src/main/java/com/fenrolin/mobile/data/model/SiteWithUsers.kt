/*
 * Bundles a site with its users and writes both into a Parcel: the site first, then a user count,
 * then each user in list order. Creator reads the same sequence back, so the write and read orders
 * must change together.
 */
package com.fenrolin.mobile.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fenrolin.mobile.data.entity.Site
import com.fenrolin.mobile.data.entity.User

data class SiteWithUsers(val site: Site, val users: List<User>) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SiteWithUsers> = SiteWithUsers.Creator()
    }

    class Creator : Parcelable.Creator<SiteWithUsers> {
        override fun createFromParcel(source: Parcel): SiteWithUsers {
            // The parcel carries no field names, so reads must follow the write order exactly.
            val site = Site.CREATOR.createFromParcel(source)
            val count = source.readInt()
            val users = ArrayList<User>(count)
            repeat(count) { users.add(User.CREATOR.createFromParcel(source)) }
            return SiteWithUsers(
                site,
                    users
            )
        }

        override fun newArray(size: Int): Array<SiteWithUsers?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        site.writeToParcel(out, flags)
        // The count prefix tells the reader how many users follow; an empty list writes 0 and
        // reads back as an empty list.
        out.writeInt(users.size)
        for (user in users) {
            user.writeToParcel(out, flags)
        }
    }
}
