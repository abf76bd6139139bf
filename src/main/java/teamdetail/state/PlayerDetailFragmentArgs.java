/*
 * Typed navigation arguments for the player detail screen, read from a Bundle: a required non-null
 * RosterUser under "player" and an int under "from" that falls back to 1 when the key is absent.
 * Equality, hash and text all cover both fields.
 */
package teamdetail.state;

import android.os.Bundle;
import android.os.Parcelable;


import com.fenrolin.mobile.data.entity.RosterUser;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class PlayerDetailFragmentArgs implements NavArgs {
    public final RosterUser player;
    public final int from;

    public static final PlayerDetailFragmentArgs fromBundle(Bundle bundle) {
        RosterUser rosterUser = null;
        // Setting the class loader first lets the bundle unpack a parcelled RosterUser from this
        // app's classes.
        if (!containsArg(bundle, PlayerDetailFragmentArgs.class, "player")) {
            throw new IllegalArgumentException("Required argument \"player\" is missing and does not have an android:defaultValue");
        }
        // The test is on the class, not the value, so it gives the same answer on every call; only
        // a type that is neither Parcelable nor Serializable reaches the throw.
        if (Parcelable.class.isAssignableFrom(RosterUser.class) || Serializable.class.isAssignableFrom(RosterUser.class)) {
            rosterUser = (RosterUser) bundle.get("player");
            // A key that is present but holds null is rejected just as a missing key is.
            if (rosterUser == null) {
                throw new IllegalArgumentException("Argument \"player\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(RosterUser.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A missing "from" gives 1; a present key is read with getInt, which yields 0 if the
        // stored value is not an int.
        return new PlayerDetailFragmentArgs(rosterUser, bundle.containsKey("from") ? bundle.getInt("from") : 1);
    }

    public PlayerDetailFragmentArgs(RosterUser rosterUser, int i) {
        this.player = rosterUser;
        this.from = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerDetailFragmentArgs)) {
            return false;
        }
        PlayerDetailFragmentArgs playerDetailFragmentArgs = (PlayerDetailFragmentArgs) obj;
        return Intrinsics.areEqual(this.player, playerDetailFragmentArgs.player) && this.from == playerDetailFragmentArgs.from;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: a player hashing to 10 with from 2 gives 10 * 31 + 2 = 312.
        return (this.player.hashCode() * 31) + this.from;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PlayerDetailFragmentArgs(player=" + this.player + ", from=" + this.from + ')';
    }

    /** Checks the bundle, sets the class loader its values need, and tells if the key is there. */
    private static boolean containsArg(Bundle bundle, Class<?> argsClass, String key) {
        // A null bundle throws here before any key is looked at.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
