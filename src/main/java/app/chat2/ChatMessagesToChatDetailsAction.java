/*
 * Navigation directions from the chat messages screen to chat details, carrying a site id, a team
 * id and a user id array. getArguments packs them under the keys that ChatDetailsArgs.fromBundle
 * insists on, and getActionId names the navigation action the controller follows.
 */
package app.chat2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.fenrolin.mobile.client.R;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessagesToChatDetailsAction implements NavDirections {

    public final int siteId;

    public final int teamId;

    /**
     * Held by reference, so changes to the caller's array carry into later getArguments calls.
     */
    public final int[] userIds;

    @Override // java.lang.Object
    public int hashCode() {
        int result = Integer.hashCode(this.siteId) * 31;
        result = (result + Integer.hashCode(this.teamId)) * 31;
        // This mixes the hash the same way ChatDetailsArgs does: the array's contents feed the
        // hash, while equals compares the array by identity.
        return result + (this.userIds == null ? 0 : Arrays.hashCode(this.userIds));
    }

    public ChatMessagesToChatDetailsAction(int i, int i2, int[] iArr) {
        this.siteId = i;
        this.teamId = i2;
        this.userIds = iArr;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_chat_messages_to_chat_details;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("siteId", this.siteId);
        bundle.putInt("teamId", this.teamId);
        // Written even when null; the key then exists, so fromBundle accepts it and hands back
        // null.
        bundle.putIntArray("userIds", this.userIds);
        return bundle;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatMessagesToChatDetailsAction)) {
            return false;
        }
        ChatMessagesToChatDetailsAction other = (ChatMessagesToChatDetailsAction) o;
        if (this.siteId != other.siteId) {
            return false;
        }
        if (this.teamId != other.teamId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userIds, other.userIds)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ActionChatMessagesToChatDetails(siteId=" + this.siteId + ", teamId=" + this.teamId + ", userIds=" + Arrays.toString(this.userIds) + ")";
    }
}
