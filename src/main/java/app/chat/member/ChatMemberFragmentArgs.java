/*
 * Reads the chat member screen's navigation arguments out of a Bundle and holds them as a value
 * with equality, hashing and a readable string. fromBundle needs both the user and programKey
 * keys; a missing key or a null user throws IllegalArgumentException, while programKey may be
 * null. containsArg must run first because it sets the bundle's class loader, which both later
 * reads rely on.
 */
package app.chat.member;

import android.os.Bundle;
import android.os.Parcelable;


import com.fenrolin.mobile.data.entity.RosterUser;
import com.fenrolin.mobile.data.model.ProgramKey;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMemberFragmentArgs implements NavArgs {
    public final RosterUser user;

    public final ProgramKey programKey;

    public static final ChatMemberFragmentArgs fromBundle(Bundle bundle) {
        RosterUser user;
        ProgramKey programKey;
        if (containsArg(bundle, ChatMemberFragmentArgs.class, "user")) {
            // Only types a Bundle can hold are read; any other type throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(RosterUser.class) || Serializable.class.isAssignableFrom(RosterUser.class)) {
                user = (RosterUser) bundle.get("user");
                if (user == null) {
                    throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(RosterUser.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
        }
        // A plain containsKey is enough here since the class loader was already set for the user
        // lookup.
        if (bundle.containsKey("programKey")) {
            if (Parcelable.class.isAssignableFrom(ProgramKey.class) || Serializable.class.isAssignableFrom(ProgramKey.class)) {
                // Unlike user, a null programKey is accepted and stored.
                programKey = (ProgramKey) bundle.get("programKey");
            } else {
                throw new UnsupportedOperationException(ProgramKey.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"programKey\" is missing and does not have an android:defaultValue");
        }
        return new ChatMemberFragmentArgs(user, programKey);
    }

    public ChatMemberFragmentArgs(RosterUser user, ProgramKey programKey) {
        this.user = user;

        this.programKey = programKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatMemberFragmentArgs)) {
            return false;
        }
        ChatMemberFragmentArgs otherArgs = (ChatMemberFragmentArgs) other;
        RosterUser rosterUser = this.user;
        RosterUser otherUser = otherArgs.user;
        if (!Intrinsics.areEqual(rosterUser, otherUser)) {
            return false;
        }
        return Intrinsics.areEqual(programKey, otherArgs.programKey);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the user hash plus the programKey hash, with 0 for a null programKey;
        // a user hash of 2 and a null key give 62.
        int result = user.hashCode() * 31;
        ProgramKey programKey = this.programKey;
        return result + (programKey == null ? 0 : programKey.hashCode());
    }

    @Override
    public final String toString() {
        return "ChatMemberFragmentArgs(user=" + user + ", programKey=" + programKey + ")";
    }

    /** Checks the bundle, sets the class loader its values need, and tells if the key is there. */
    private static boolean containsArg(Bundle bundle, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The loader is set before containsKey because looking up a key unparcels the bundle,
        // which needs the app's classes.
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
