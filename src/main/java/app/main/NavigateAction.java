/*
 * Navigation action wrapping one non-null NavDirections; two actions are equal exactly when their
 * directions are equal, and hashCode comes from the directions, so equal actions hash alike.
 * toString prints the directions under the label Navigate.
 */
package app.main;

public final class NavigateAction extends NavAction {
    public final androidx.navigation.NavDirections directions;

    public NavigateAction(androidx.navigation.NavDirections navDirections) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navDirections, "directions");
        this.directions = navDirections;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateAction) || !kotlin.jvm.internal.Intrinsics.areEqual(this.directions, (Object) ((NavigateAction) other).directions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.directions.hashCode();
    }

    @Override
    public String toString() {
        return "Navigate(directions=" + this.directions + ')';
    }
}
