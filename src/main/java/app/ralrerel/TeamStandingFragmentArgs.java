/*
 * Holds a team standings screen's navigation arguments and reads them from a Bundle. siteId and
 * programId are required ints, and fromTournament is an optional flag that defaults to false.
 * Equality, hashing and toString all cover the three fields, so two instances with the same values
 * are interchangeable.
 */
package app.ralrerel;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class TeamStandingFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean fromTournament;
    public final int programId;
    public final int siteId;

    public TeamStandingFragmentArgs(int siteId, int programId, boolean fromTournament) {
        this.siteId = siteId;
        this.programId = programId;
        this.fromTournament = fromTournament;
    }

    public static TeamStandingFragmentArgs fromBundle(Bundle bundle) {
        boolean fromTournament;
        // Only this first check also sets the bundle's class loader; a missing siteId throws
        // instead of falling back to 0.
        if (!containsArg(bundle, TeamStandingFragmentArgs.class, "siteId")) {
            throw new IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue");
        }
        int siteId = bundle.getInt("siteId");
        // getInt alone would return 0 for a missing key, so the key's presence is checked first.
        if (!bundle.containsKey("programId")) {
            throw new IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue");
        }
        int programId = bundle.getInt("programId");
        if (bundle.containsKey("fromTournament")) {
            fromTournament = bundle.getBoolean("fromTournament");
        } else {
            fromTournament = false;
        }
        return new TeamStandingFragmentArgs(siteId, programId, fromTournament);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamStandingFragmentArgs)) {
            return false;
        }
        TeamStandingFragmentArgs teamStandingFragmentArgs = (TeamStandingFragmentArgs) obj;
        if (this.siteId != teamStandingFragmentArgs.siteId || this.programId != teamStandingFragmentArgs.programId || this.fromTournament != teamStandingFragmentArgs.fromTournament) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual multiplier of 31: siteId 1, programId 2 and fromTournament true give
        // (1*31+2)*31+1 = 1024.
        return (Integer.hashCode(this.siteId) * 31 + Integer.hashCode(this.programId)) * 31 + (this.fromTournament ? 1 : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("TeamStandingFragmentArgs(siteId=");
        builder.append(this.siteId);
        builder.append(", programId=");
        builder.append(this.programId);
        builder.append(", fromTournament=");
        // Gives, for example, TeamStandingFragmentArgs(siteId=1, programId=2,
        // fromTournament=true).
        return builder.append(this.fromTournament).append(')').toString();
    }

    /** Checks the bundle, sets the class loader its values need, and tells if the key is there. */
    private static boolean containsArg(Bundle bundle, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
