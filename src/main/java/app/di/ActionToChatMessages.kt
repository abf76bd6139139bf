/*
 * Navigation action to the chat messages destination that carries one ChatMessagesFragment.Params
 * value under the "params" argument key.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.chat.ChatMessagesFragment
import java.io.Serializable

data class ActionToChatMessages(val params: ChatMessagesFragment.Params) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_chat_messages

    /**
     * The check runs on the declared Params class, not on the instance. Parcelable is tried before
     * Serializable, so a class implementing both is stored as Parcelable, and a class implementing
     * neither throws before any Bundle is returned.
     */
    override fun getArguments(): Bundle = Bundle().apply {
            when {
                Parcelable::class.java.isAssignableFrom(ChatMessagesFragment.Params::class.java) -> {
                    putParcelable("params", params as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(ChatMessagesFragment.Params::class.java) -> {
                    putSerializable("params", params as Serializable)
                }
                else -> throw UnsupportedOperationException(ChatMessagesFragment.Params::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
