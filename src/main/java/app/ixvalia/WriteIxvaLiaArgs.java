/*
 * Navigation arguments holding a TeamKey and a ProgramKey, read from a Bundle by fromBundle.
 * fromBundle sets the bundle's class loader, requires both keys to be present, rejects a null
 * teamKey and accepts a null programKey. equals and hashCode compare both fields and treat
 * programKey as nullable.
 */
package app.ixvalia;

import android.os.Bundle;
import android.os.Parcelable;


import com.fenrolin.mobile.data.model.ProgramKey;
import com.fenrolin.mobile.data.model.TeamKey;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class WriteIxvaLiaArgs implements NavArgs {
    public final TeamKey teamKey;
    public final ProgramKey programKey;

    public static final WriteIxvaLiaArgs fromBundle(final Bundle bundle) {
        // containsArg must come first, because it sets the class loader before bundle.get reads
        // the values.
        if (!containsArg(bundle, WriteIxvaLiaArgs.class, "teamKey")) {
            throw new IllegalArgumentException(
                    "Required argument \"teamKey\" is missing and does not have an android:defaultValue");
        }
        // Checks the static type, so it throws only if TeamKey implements neither interface, and
        // then on every call.
        if (!Parcelable.class.isAssignableFrom( TeamKey.class) && !Serializable.class.isAssignableFrom(TeamKey.class)) {
            throw new UnsupportedOperationException(
                    TeamKey.class.getName().concat(
                            " must implement Parcelable or Serializable or must be an Enum."));
        }
        final TeamKey teamKey;
        // A key stored with a null value yields null here and is rejected next; a value of another
        // type fails the cast with ClassCastException.
        teamKey = (TeamKey) bundle.get("teamKey");
        if (teamKey == null) {
            throw new IllegalArgumentException(
                    "Argument \"teamKey\" is marked as non-null but was passed a null value.");
        }
        // Unlike teamKey, programKey may hold null; only its absence is an error.
        if (!bundle.containsKey("programKey")) {
            throw new IllegalArgumentException(
                    "Required argument \"programKey\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom( ProgramKey.class) && !Serializable.class.isAssignableFrom(ProgramKey.class)) {
            throw new UnsupportedOperationException(
                    ProgramKey.class.getName().concat(
                            " must implement Parcelable or Serializable or must be an Enum."));
        }
        final ProgramKey programKey;
        // May be null; it is stored as is.
        programKey = (ProgramKey) bundle.get("programKey");
        return new WriteIxvaLiaArgs(teamKey, programKey);
    }

    public WriteIxvaLiaArgs(final TeamKey teamKey, final ProgramKey natureofProgramArea) {
        this.teamKey=
                teamKey;
        this.programKey = natureofProgramArea;
    }

    @Override
    public final boolean equals(final Object o){
        // Example: two args with equal teamKey and both programKey null are equal, because
        // areEqual treats two nulls as equal. A null o or an o of another class gives false.
        boolean b;
        b = false;
        if(this==o){
            b=true;
        }else{
            boolean b2 = o instanceof WriteIxvaLiaArgs;
            if (b2) {
                final boolean sameTeam = Intrinsics.areEqual(
                        this.teamKey, ((WriteIxvaLiaArgs)o).teamKey);
                if (!sameTeam) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.programKey, ((WriteIxvaLiaArgs)o).programKey)) {
                    return false;
                }
                b = true;
            }
        }
        return b;
    }

    @Override
    public final int hashCode(){
        // Assumes teamKey is non-null, as fromBundle ensures, while a null programKey adds 0.
        // Example: a teamKey hash of 7 with a null programKey gives 31*7+0 = 217.
        int teamHash= this.teamKey.hashCode();
        return 31* teamHash+ ((this.programKey ==null)?0: this.programKey.hashCode());
    }

    @Override
    public final String toString(){
        final StringBuilder sb = new StringBuilder();
        // The label reads WriteIxvaLiaFragmentArgs rather than this class's name.
        sb.append("WriteIxvaLiaFragmentArgs(teamKey=");
        sb.append(this.teamKey);
        sb.append(", programKey=");
        sb.append(this.programKey);
        sb.append(')');
        return sb.toString();
    }

    /** Checks the bundle, sets the class loader its values need, and tells if the key is there. */
    private static boolean containsArg(Bundle bundle, Class<?> argsClass, String key) {
        // Rejects a null bundle before it is touched.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before any value is read, so that stored TeamKey and ProgramKey
        // objects can be rebuilt from it.
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
