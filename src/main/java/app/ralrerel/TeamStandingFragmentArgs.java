package app.ralrerel;

import android.os.Bundle;

import androidx.appcompat.widget.i1_2;
import androidx.fragment.app.o_2;

import f0.j0_2;

/**
 * Navigation arguments for the team standings screen.
 */
public final class TeamStandingFragmentArgs implements f4.f_2 {
    public final boolean fromTournament;
    public final int programId;
    public final int siteId;

    public TeamStandingFragmentArgs(int siteId, int programId, boolean fromTournament) {
        this.siteId = siteId;
        this.programId = programId;
        this.fromTournament = fromTournament;
    }

    /**
     * siteId and programId are required, and a missing one throws IllegalArgumentException.
     * fromTournament is optional and defaults to false.
     */
    public static TeamStandingFragmentArgs fromBundle(Bundle bundle) {
        boolean fromTournament;
        if (!i1_2.e(bundle, "bundle", TeamStandingFragmentArgs.class, "siteId")) {
            throw new IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue");
        }
        int siteId = bundle.getInt("siteId");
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

    /**
     * Two instances are equal only when siteId, programId and fromTournament all match.
     */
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
        // fromTournament adds 1 to the hash when true, so arguments that differ only in that flag
        // still hash differently.
        return j0_2.b(this.programId, Integer.hashCode(this.siteId) * 31, 31) + (this.fromTournament ? 1 : 0);
    }

    public final String toString() {
        // Example output: TeamStandingFragmentArgs(siteId=3, programId=7, fromTournament=false).
        StringBuilder builder = new StringBuilder("TeamStandingFragmentArgs(siteId=");
        builder.append(this.siteId);
        builder.append(", programId=");
        builder.append(this.programId);
        builder.append(", fromTournament=");
        return o_2.c(builder, this.fromTournament, ')');
    }
}
