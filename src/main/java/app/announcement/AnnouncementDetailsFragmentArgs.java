/*
 * Holds the navigation arguments for the announcement details screen: an int primary key and a
 * required non-null ChatThreadKey. fromBundle checks a Bundle and builds the object, throwing
 * IllegalArgumentException when either key is absent or the thread key is null. equals, hashCode
 * and toString compare or print both fields.
 */
package app.announcement;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.fenrolin.mobile.data.model.ChatThreadKey;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementDetailsFragmentArgs implements NavArgs {
    public final int primaryKey;
    public final ChatThreadKey chatThreadKey;

    public static final AnnouncementDetailsFragmentArgs fromBundle(Bundle bundle) {
        // containsArg also sets the bundle's class loader, which has to happen before the
        // ChatThreadKey is read back. A missing primary key is reported here, before the thread
        // key is examined.
        if (!containsArg(bundle, AnnouncementDetailsFragmentArgs.class, "primaryKey")) {
            throw new IllegalArgumentException("Required argument \"primaryKey\" is missing and does not have an android:defaultValue");
        }
        int primaryKey = bundle.getInt("primaryKey");
        if (!bundle.containsKey("chatThreadKey")) {
            throw new IllegalArgumentException("Required argument \"chatThreadKey\" is missing and does not have an android:defaultValue");
        }
        // Fails with UnsupportedOperationException instead of IllegalArgumentException when
        // ChatThreadKey implements neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(ChatThreadKey.class)
                && !Serializable.class.isAssignableFrom(ChatThreadKey.class)) {
            throw new UnsupportedOperationException(ChatThreadKey.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ChatThreadKey chatThreadKey = (ChatThreadKey) bundle.get("chatThreadKey");
        // A key that is present but mapped to null passes the containsKey check above, so it is
        // rejected here instead.
        if (chatThreadKey == null) {
            throw new IllegalArgumentException("Argument \"chatThreadKey\" is marked as non-null but was passed a null value.");
        }
        return new AnnouncementDetailsFragmentArgs(primaryKey, chatThreadKey);
    }

    public AnnouncementDetailsFragmentArgs(int primaryKey, ChatThreadKey chatThreadKey) {
        this.primaryKey = primaryKey;
        this.chatThreadKey = chatThreadKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnnouncementDetailsFragmentArgs)) {
            return false;
        }
        AnnouncementDetailsFragmentArgs other = (AnnouncementDetailsFragmentArgs) o;
        if (primaryKey != other.primaryKey) {
            return false;
        }
        if (!Intrinsics.areEqual(chatThreadKey, other.chatThreadKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the result is 31*primaryKey plus the key's
        // hash; for example, primaryKey 2 gives 62 + chatThreadKey.hashCode().
        int result = Integer.hashCode(primaryKey) * 31;
        return chatThreadKey.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "AnnouncementDetailsFragmentArgs(primaryKey=" + primaryKey + ", chatThreadKey=" + chatThreadKey + ")";
    }

    /** Checks the bundle, sets the class loader its values need, and tells if the key is there. */
    private static boolean containsArg(Bundle bundle, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
