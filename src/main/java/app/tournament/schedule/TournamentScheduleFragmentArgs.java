/*
 * Holds the site and program ids passed to the tournament schedule screen and reads them back from
 * a Bundle. fromBundle requires both keys and throws IllegalArgumentException naming whichever one
 * is missing. equals and hashCode compare both ids.
 */
package app.tournament.schedule;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;


import androidx.navigation.NavArgs;

public final class TournamentScheduleFragmentArgs implements NavArgs {
    public final int siteId;
    public final int programId;

    public TournamentScheduleFragmentArgs(int siteId, int programId) {
        this.siteId = siteId;
        this.programId = programId;
    }

    public static final TournamentScheduleFragmentArgs fromBundle(Bundle bundle) {
        // containsArg also null-checks the bundle and sets its class loader before the first read.
        if (!containsArg(bundle, TournamentScheduleFragmentArgs.class, "siteId")) {
            throw new IllegalArgumentException("Required argument \"siteId\" is missing and does not have an android:defaultValue");
        }
        // Key presence is checked first because getInt quietly returns 0 for a missing key.
        int _siteId = bundle.getInt("siteId");
        int _programId;
        if (bundle.containsKey("programId")) {
            _programId = bundle.getInt("programId");
        } else {
            throw new IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue");
        }

        return new TournamentScheduleFragmentArgs(_siteId, _programId);
    }

    @Override
    public String toString() {
        return "TournamentScheduleFragmentArgs(siteId=" + this.siteId + ", programId=" + this.programId + ')';
    }

    @Override
    public int hashCode() {
        // For example, siteId 2 and programId 5 give 2*31+5=67.
        int result = Integer.hashCode(this.siteId);
        result = result * 31 + Integer.hashCode(this.programId);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TournamentScheduleFragmentArgs)) {
            return false;
        } else {
            TournamentScheduleFragmentArgs that = (TournamentScheduleFragmentArgs)other;
            if (this.siteId != that.siteId) {
                return false;
            } else {
                return this.programId == that.programId;
            }
        }
    }

    /** Checks the bundle, sets the class loader its values need, and tells if the key is there. */
    private static boolean containsArg(Bundle bundle, Class<?> argsClass, String key) {
        // Rejects a null bundle here, before setClassLoader would dereference it.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
