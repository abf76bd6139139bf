/*
 * Typed navigation arguments for the tournament details screen, holding one required
 * TournamentDetailsInput. fromBundle checks presence, type support and non-null in that order
 * before building the object; equals, hashCode and toString all work from that single value.
 */
package app.tournaments.ui;

import android.os.Bundle;
import android.os.Parcelable;


import com.fenrolin.mobile.client.tournaments.model.TournamentDetailsInput;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TournamentDetailsFragmentArgs implements androidx.navigation.NavArgs {
    public final TournamentDetailsInput input;

    public TournamentDetailsFragmentArgs(TournamentDetailsInput tournamentDetailsInput) {
        this.input = tournamentDetailsInput;
    }

    public static final TournamentDetailsFragmentArgs fromBundle(Bundle bundle) {
        // Runs first because containsArg also sets the bundle's class loader, which must be in
        // place before the value is read below.
        if (!containsArg(bundle, TournamentDetailsFragmentArgs.class, "input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // Only a Parcelable or Serializable input can travel in a Bundle; any other type is
        // rejected before the read.
        if (!Parcelable.class.isAssignableFrom(TournamentDetailsInput.class)
                && !Serializable.class.isAssignableFrom(TournamentDetailsInput.class)) {
            throw new UnsupportedOperationException(TournamentDetailsInput.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A key that is present but holds null still gets here and is rejected as null.
        TournamentDetailsInput tournamentDetailsInput = (TournamentDetailsInput) bundle.get("input");
        if (tournamentDetailsInput == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new TournamentDetailsFragmentArgs(tournamentDetailsInput);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TournamentDetailsFragmentArgs) && Intrinsics.areEqual(this.input, ((TournamentDetailsFragmentArgs) obj).input);
    }

    @Override
    public final int hashCode() {
        // fromBundle never builds an instance with null input; one built directly with null throws
        // here, while equals stays null-safe through areEqual.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "TournamentDetailsFragmentArgs(input=" + this.input + ")";
    }

    /** Checks the bundle, sets the class loader its values need, and tells if the key is there. */
    private static boolean containsArg(Bundle bundle, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
