/*
 * Navigation action with no state: equals holds for any two NavigateWithOptionsAction instances,
 * hashCode is always 0 and toString is a fixed string, so all instances are interchangeable.
 */
package app.main;

public final class NavigateWithOptionsAction extends NavAction {
    // Both the directions and the options are always null here.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateWithOptionsAction) || !kotlin.jvm.internal.Intrinsics.areEqual((Object) null, (Object) null)) {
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
        return "NavigateWithOptions(directions=null, options=null)";
    }
}
