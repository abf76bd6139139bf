/*
 * A UI action that carries a single loading flag; it compares and hashes by that flag alone, so
 * any two actions with the same flag are equal.
 */
package app.eventdetails;

import app.editevent.messages.UiAction;

public final class EventDetailsIsLoadingAction implements UiAction {
    public final boolean isLoading;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventDetailsIsLoadingAction)) {
            return false;
        }
        return this.isLoading == ((EventDetailsIsLoadingAction) obj).isLoading;
    }

    @Override
    public int hashCode() {
        // The result is 1 for true and 0 for false, which matches equals.
        boolean loading = this.isLoading;
        if (loading) {
            return 1;
        }
        return loading ? 1 : 0;
    }

    @Override
    public String toString() {
        return "EventDetailsIsLoading(isLoading=" + this.isLoading + ')';
    }

    /**
     * Instances are immutable once built.
     */
    public EventDetailsIsLoadingAction(boolean isLoading) {
        this.isLoading = isLoading;
    }
}
