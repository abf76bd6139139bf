package app.main;

/**
 * Wraps navigation directions; equality and hash follow the directions alone.
 */
public final class NavigateAction extends NavAction {
    public final f4.y_2 directions;

    /**
     * Directions must be non-null because hashCode dereferences them.
     */
    public NavigateAction(f4.y_2 navDirections) {
        vi.i_2.f(navDirections, "directions");
        this.directions = navDirections;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateAction) || !vi.i_2.a(this.directions, (Object) ((NavigateAction) other).directions)) {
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
