/*
 * Describes navigation to the reply chat screen. The action id selects the graph action, and the
 * arguments bundle carries the given params under the key "params".
 */
package app.ixvalia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.chat.ChatMessagesFragment
import java.io.Serializable

data class ActionToReplyChat(val params: ChatMessagesFragment.Params) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_reply_chat

    override fun getArguments(): Bundle = Bundle().also {
            // The check looks at the declared Params class, not the runtime object, so every
            // instance takes the same branch. Parcelable is tried before Serializable.
            if (Parcelable::class.java.isAssignableFrom(ChatMessagesFragment.Params::class.java)) {
                it.putParcelable("params", params as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChatMessagesFragment.Params::class.java)) {
                it.putSerializable("params", params as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ChatMessagesFragment.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
}
