/*
 * Typed navigation arguments for the team detail screen: a TeamKey, a Team and a program name
 * string, all required and non-null. fromBundle checks them in that order and throws
 * IllegalArgumentException at the first one that is missing or null, so a bundle lacking both team
 * and programName reports only team. Equality, hash and text combine all three fields.
 */
package teamdetail.state;

import android.os.Bundle;
import android.os.Parcelable;


import com.fenrolin.mobile.data.entity.Team;
import com.fenrolin.mobile.data.model.TeamKey;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.dispatch.TextBuilderKt;

import java.io.Serializable;

public final class TeamDetailFragmentArgs implements NavArgs {
    public final TeamKey teamKey;
    public final Team team;
    public final String programName;

    public static final TeamDetailFragmentArgs fromBundle(Bundle bundle) {
        TeamKey teamKey;
        // Sets the class loader before the first get, so parcelled TeamKey and Team values can be
        // built from this app's classes.
        if (!containsArg(bundle, TeamDetailFragmentArgs.class, "teamKey")) {
            throw new IllegalArgumentException("Required argument \"teamKey\" is missing and does not have an android:defaultValue");
        }
        // The check is on the class, so it does not depend on what the bundle holds.
        if (Parcelable.class.isAssignableFrom(TeamKey.class) || Serializable.class.isAssignableFrom(TeamKey.class)) {
            teamKey = (TeamKey) bundle.get("teamKey");
            // A present key holding null fails the same way as a missing key.
            if (teamKey == null) {
                throw new IllegalArgumentException("Argument \"teamKey\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(TeamKey.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A plain containsKey is enough here, since the class loader was already set while reading
        // teamKey.
        if (!bundle.containsKey("team")) {
            throw new IllegalArgumentException("Required argument \"team\" is missing and does not have an android:defaultValue");
        }
        // Team must be Parcelable or Serializable; this is fixed by the class, so either every
        // call passes or every call throws.
        if (!Parcelable.class.isAssignableFrom(Team.class) && !Serializable.class.isAssignableFrom(Team.class)) {
            throw new UnsupportedOperationException(Team.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        Team team = (Team) bundle.get("team");
        if (team == null) {
            throw new IllegalArgumentException("Argument \"team\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("programName")) {
            throw new IllegalArgumentException("Required argument \"programName\" is missing and does not have an android:defaultValue");
        }
        // getString yields null both for an explicit null and for a value that is not a String,
        // and both are rejected below.
        String string = bundle.getString("programName");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"programName\" is marked as non-null but was passed a null value.");
        }
        return new TeamDetailFragmentArgs(teamKey, team, string);
    }

    public TeamDetailFragmentArgs(TeamKey teamKey, Team team, String str) {
        this.teamKey = teamKey;
        this.team = team;
        this.programName = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamDetailFragmentArgs)) {
            return false;
        }
        TeamDetailFragmentArgs teamDetailFragmentArgs = (TeamDetailFragmentArgs) obj;
        return Intrinsics.areEqual(this.teamKey, teamDetailFragmentArgs.teamKey) && Intrinsics.areEqual(this.team, teamDetailFragmentArgs.team) && Intrinsics.areEqual(this.programName, teamDetailFragmentArgs.programName);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int iHashCode = this.teamKey.hashCode();
        // Hash is ((teamKey * 31) + team) * 31 + programName; for example hashes 1, 2 and 3 give
        // (31 + 2) * 31 + 3 = 1026.
        return this.programName.hashCode() + ((this.team.hashCode() + (iHashCode * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("TeamDetailFragmentArgs(teamKey=");
        sb.append(this.teamKey);
        sb.append(", team=");
        sb.append(this.team);
        sb.append(", programName=");
        return TextBuilderKt.appendAndGet(sb, this.programName, ')');
    }

    /** Checks the bundle, sets the class loader its values need, and tells if the key is there. */
    private static boolean containsArg(Bundle bundle, Class<?> argsClass, String key) {
        // A null bundle throws here before any key is read.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
