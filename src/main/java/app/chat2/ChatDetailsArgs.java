/*
 * Holds the site id, team id and user id array for the chat details screen and rebuilds them from
 * a Bundle. fromBundle requires the same three keys that
 * ChatMessagesToChatDetailsAction.getArguments writes, so renaming a key on one side breaks the
 * other.
 */
package app.chat2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ChatDetailsArgs implements NavArgs {

    public final int siteId;

    public final int teamId;

    /**
     * Stored as the very array given to the constructor, and null when the bundle maps the key to
     * null.
     */
    public final int[] userIds;

    public static final app.chat2.ChatDetailsArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(app.chat2.ChatDetailsArgs.class.getClassLoader());
        if (!bundle.containsKey("siteId")) {
            throw new IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue");
        }
        int i = bundle.getInt("siteId");
        if (!bundle.containsKey("teamId")) {
            throw new IllegalArgumentException("Required argument \"teamId\" is missing and does not have an android:defaultValue");
        }
        int i2 = bundle.getInt("teamId");
        // Only the key's presence is checked, so a null value still passes.
        if (bundle.containsKey("userIds")) {
            return new app.chat2.ChatDetailsArgs(i, i2, bundle.getIntArray("userIds"));
        }
        throw new IllegalArgumentException("Required argument \"userIds\" is missing and does not have an android:defaultValue");
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Integer.hashCode returns the value itself, so siteId 1, teamId 2 and a null userIds give
        // (1*31+2)*31 = 1023.
        int result = Integer.hashCode(this.siteId) * 31;
        result = (result + Integer.hashCode(this.teamId)) * 31;
        return result + (this.userIds == null ? 0 : Arrays.hashCode(this.userIds));
    }

    public ChatDetailsArgs(int i, int i2, int[] iArr) {
        this.siteId = i;
        this.teamId = i2;
        this.userIds = iArr;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof app.chat2.ChatDetailsArgs)) {
            return false;
        }
        app.chat2.ChatDetailsArgs other = (app.chat2.ChatDetailsArgs) o;
        if (this.siteId != other.siteId) {
            return false;
        }
        if (this.teamId != other.teamId) {
            return false;
        }
        // Arrays are compared by identity here, so two args whose arrays are distinct but hold
        // equal contents are not equal.
        if (!Intrinsics.areEqual(this.userIds, other.userIds)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ChatDetailsFragmentArgs(siteId=" + this.siteId + ", teamId=" + this.teamId + ", userIds=" + Arrays.toString(this.userIds) + ")";
    }
}
