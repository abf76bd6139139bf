/*
 * Holds the four arguments of a ViewIxvaLiaFragment destination and rebuilds them from a Bundle.
 * fromBundle checks the keys in a fixed order (teamKey, chatThreadKey, programId, primaryKey) and
 * throws IllegalArgumentException at the first absent one, so a caller learns of missing keys one
 * at a time. teamKey may be null, but chatThreadKey may not. equals, hashCode and toString all
 * cover the four fields.
 */
package app.ixvalia;

import android.os.Bundle;
import android.os.Parcelable;


import com.fenrolin.mobile.data.model.ChatThreadKey;
import com.fenrolin.mobile.data.model.TeamKey;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ViewIxvaLiaFragmentArgs
implements androidx.navigation.NavArgs {
    public final TeamKey teamKey;
    public final ChatThreadKey chatThreadKey;
    public final int programId;
    public final int primaryKey;

    public ViewIxvaLiaFragmentArgs(TeamKey teamKey, ChatThreadKey chatThreadKey, int programId, int primaryKey) {
        this.teamKey = teamKey;
        this.chatThreadKey = chatThreadKey;
        this.programId = programId;
        this.primaryKey = primaryKey;
    }

    public static final ViewIxvaLiaFragmentArgs fromBundle(Bundle bundle) {
        // containsArg sets the bundle's class loader before any value is read, so the later get
        // calls can rebuild the TeamKey and ChatThreadKey objects stored in the bundle.
        if (!containsArg(bundle, ViewIxvaLiaFragmentArgs.class, "teamKey")) {
            throw new IllegalArgumentException("Required argument \"teamKey\" is missing and does not have an android:defaultValue");
        }
        // These type checks run after the key check, so a missing teamKey is reported before an
        // unsupported type.
        if (!Parcelable.class.isAssignableFrom(TeamKey.class) && !Serializable.class.isAssignableFrom(TeamKey.class)) {
            throw new UnsupportedOperationException(TeamKey.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // No null check follows, so a teamKey key mapped to null yields a null teamKey.
        TeamKey teamKey = (TeamKey)bundle.get("teamKey");
        if (!bundle.containsKey("chatThreadKey")) {
            throw new IllegalArgumentException("Required argument \"chatThreadKey\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ChatThreadKey.class) && !Serializable.class.isAssignableFrom(ChatThreadKey.class)) {
            throw new UnsupportedOperationException(ChatThreadKey.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ChatThreadKey chatThreadKey = (ChatThreadKey)bundle.get("chatThreadKey");
        if (chatThreadKey == null) {
            throw new IllegalArgumentException("Argument \"chatThreadKey\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("programId")) {
            throw new IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue");
        }
        // getInt runs only after containsKey, so its default of 0 never stands in for an absent
        // key, though a stored 0 is accepted.
        int programId = bundle.getInt("programId");
        if (!bundle.containsKey("primaryKey")) {
            throw new IllegalArgumentException("Required argument \"primaryKey\" is missing and does not have an android:defaultValue");
        }
        int primaryKey = bundle.getInt("primaryKey");
        return new ViewIxvaLiaFragmentArgs(teamKey, chatThreadKey, programId, primaryKey);
    }

    public int hashCode() {
        TeamKey teamKey = this.teamKey;
        // A null teamKey hashes as 0. Example with a null teamKey, chatThreadKey hash h, programId
        // 5 and primaryKey 7: the steps give 31h, then 961h + 155, then 961h + 162. Int overflow
        // wraps around.
        int result = (teamKey == null ? 0 : teamKey.hashCode()) * 31;
        result = (this.chatThreadKey.hashCode() + result) * 31;
        result = (Integer.hashCode(this.programId) + result) * 31;
        return Integer.hashCode(this.primaryKey) + result;
    }

    public String toString() {
        return new StringBuilder("ViewIxvaLiaFragmentArgs(teamKey=").append(this.teamKey).append(", chatThreadKey=").append(this.chatThreadKey).append(", programId=").append(this.programId).append(", primaryKey=").append(this.primaryKey).append(')').toString();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ViewIxvaLiaFragmentArgs)) {
            return false;
        }
        ViewIxvaLiaFragmentArgs other = (ViewIxvaLiaFragmentArgs)object;
        // Fields are compared in the same order as in hashCode, and Intrinsics.areEqual lets two
        // null teamKeys match.
        if (!Intrinsics.areEqual(this.teamKey, other.teamKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatThreadKey, other.chatThreadKey)) {
            return false;
        }
        if (this.programId != other.programId) {
            return false;
        }
        return this.primaryKey == other.primaryKey;
    }

    /** Checks the bundle, sets the class loader its values need, and tells if the key is there. */
    private static boolean containsArg(Bundle bundle, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
