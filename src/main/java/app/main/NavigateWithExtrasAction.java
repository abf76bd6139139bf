package app.main;

/**
 * Any two instances are equal; toString always reports null directions and extras.
 */
public final class NavigateWithExtrasAction extends NavAction {
    // The fields MainActivity reads; nothing sets them (see toString).
    public final androidx.navigation.NavDirections directions = null;
    public final androidx.navigation.Navigator.Extras extras = null;
    // Both the directions and the extras are always null here.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateWithExtrasAction) || !kotlin.jvm.internal.Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual((Object) null, (Object) null);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "NavigateWithExtras(directions=null, extras=null)";
    }
}
