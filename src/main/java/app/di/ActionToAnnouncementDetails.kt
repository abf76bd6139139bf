/*
 * Wraps the navigation move to announcement details. An integer primary key and a chat thread key
 * are carried in the argument Bundle, and equality and hashing cover both values.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.model.ChatThreadKey
import java.io.Serializable

class ActionToAnnouncementDetails(
    val primaryKey: Int,
    val chatThreadKey: ChatThreadKey,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_announcement_details
    override fun getArguments(): Bundle {
            val result = Bundle()
            // The Int goes in first with no type check; only chatThreadKey needs the Parcelable or
            // Serializable test. An unsupported type throws after primaryKey is already in the
            // local Bundle, which is then dropped.
            result.putInt("primaryKey", this.primaryKey)
            if (Parcelable::class.java.isAssignableFrom(ChatThreadKey::class.java)) {
                result.putParcelable("chatThreadKey", this.chatThreadKey as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChatThreadKey::class.java)) {
                result.putSerializable("chatThreadKey", this.chatThreadKey as Serializable)
            } else {
                throw UnsupportedOperationException(ChatThreadKey::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionToAnnouncementDetails) return false

        if (this.primaryKey != other.primaryKey) return false
        if (this.chatThreadKey != other.chatThreadKey) return false

        return true
    }

    override fun hashCode(): Int {
        // A primary key of 4 with a thread key hashing to 10 gives 4*31+10 = 134.
        var result = primaryKey.hashCode()
        result = 31 * result + chatThreadKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionToAnnouncementDetails(primaryKey=$primaryKey, chatThreadKey=$chatThreadKey)"
    }
}
