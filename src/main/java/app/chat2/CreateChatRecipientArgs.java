/*
 * Typed navigation arguments holding a Team and a usersGson string. fromBundle reads both from a
 * Bundle and throws if either is missing or null, so an instance built that way always has two
 * non-null fields, which hashCode relies on. equals and hashCode compare by value.
 */
package app.chat2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.dispatch.TextBuilderKt;

import com.fenrolin.mobile.data.entity.Team;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class CreateChatRecipientArgs implements NavArgs {
    public final Team team;
    public final String usersGson;

    public CreateChatRecipientArgs(Team team2, String str) {
        this.team = team2;
        this.usersGson = str;
    }

    public static final CreateChatRecipientArgs fromBundle(Bundle bundle) {
        // containsArg also sets the bundle's class loader, so it must run before the Team is read;
        // a missing key throws IllegalArgumentException.
        if (!containsArg(bundle, CreateChatRecipientArgs.class, "team")) {
            throw new IllegalArgumentException("Required argument \"team\" is missing and does not have an android:defaultValue");
        }
        // Team must be Parcelable or Serializable to be stored in a Bundle; otherwise
        // UnsupportedOperationException is thrown.
        if (!Parcelable.class.isAssignableFrom(Team.class) && !Serializable.class.isAssignableFrom(Team.class)) {
            throw new UnsupportedOperationException(Team.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        Team team = (Team) bundle.get("team");
        if (team == null) {
            throw new IllegalArgumentException("Argument \"team\" is marked as non-null but was passed a null value.");
        }
        // A bundle with a valid team but no usersGson key still fails here.
        if (!bundle.containsKey("usersGson")) {
            throw new IllegalArgumentException("Required argument \"usersGson\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("usersGson");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"usersGson\" is marked as non-null but was passed a null value.");
        }
        return new CreateChatRecipientArgs(team, string);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateChatRecipientArgs)) {
            return false;
        }
        CreateChatRecipientArgs createChatRecipientArgs = (CreateChatRecipientArgs) obj;
        // Teams are compared with equals, null-safe through Intrinsics.areEqual.
        if (!Intrinsics.areEqual((Object) this.team, (Object) createChatRecipientArgs.team)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.usersGson, (Object) createChatRecipientArgs.usersGson);
    }

    @Override
    public int hashCode() {
        // Example: a team hash of 2 and a usersGson hash of 5 give 2*31+5 = 67.
        return (this.team.hashCode() * 31) + this.usersGson.hashCode();
    }

    @Override
    public String toString() {
        return TextBuilderKt.appendAndGet(new StringBuilder("CreateChatRecipientFragmentArgs(team=").append(this.team).append(", usersGson="), this.usersGson, ')');
    }

    /** Checks the bundle, sets the class loader its values need, and tells if the key is there. */
    private static boolean containsArg(Bundle bundle, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
