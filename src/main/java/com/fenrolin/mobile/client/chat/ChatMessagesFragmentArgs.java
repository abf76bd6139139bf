/*
 * Holds the navigation arguments for the chat messages screen: one required Params value, stored
 * in a Bundle under the key "params". fromBundle checks in turn that the key is present, that the
 * Params type can be kept in a bundle, and that the stored value is non-null. Equality, hashing
 * and the string form all come from params alone.
 */
package com.fenrolin.mobile.client.chat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessagesFragmentArgs implements NavArgs {
    public final ChatMessagesFragment.Params params;

    /**
     * Throws IllegalArgumentException when the key is absent or holds null. Throws
     * UnsupportedOperationException when Params is neither Parcelable nor Serializable.
     */
    public static final ChatMessagesFragmentArgs fromBundle(Bundle bundle) {
        ChatMessagesFragment.Params params;
        if (!containsArg(bundle, ChatMessagesFragmentArgs.class, "params")) {
            throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
        }
        // This check is on the class, not on the value, so it gives the same result on every call.
        if (Parcelable.class.isAssignableFrom(ChatMessagesFragment.Params.class) || Serializable.class.isAssignableFrom(ChatMessagesFragment.Params.class)) {
            params = (ChatMessagesFragment.Params) bundle.get("params");
            if (params == null) {
                throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(ChatMessagesFragment.Params.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return new ChatMessagesFragmentArgs(params);
    }

    public ChatMessagesFragmentArgs(ChatMessagesFragment.Params params) {
        this.params = params;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessagesFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, ((ChatMessagesFragmentArgs) obj).params)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash uses only params, matching equals, which also compares only params.
        return this.params.hashCode();
    }

    public final String toString() {
        return "ChatMessagesFragmentArgs(params=" + this.params + ")";
    }

    /** Checks the bundle, sets the class loader its values need, and tells if the key is there. */
    private static boolean containsArg(Bundle bundle, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before the key lookup so that custom Parcelable values read from
        // this bundle can resolve their classes.
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
