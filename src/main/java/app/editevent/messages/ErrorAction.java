/*
 * UI action wrapping a Throwable. Equality is the throwable's own equals; Throwable does not
 * override it, so unless a subclass does, equal means the same exception object.
 */
package app.editevent.messages;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorAction implements UiAction {
    public final Throwable err;

    public ErrorAction(Throwable err) {
        // Rejecting null here lets hashCode dereference err directly.
        Intrinsics.checkNotNullParameter(err, "err");
        this.err = err;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.err, ((ErrorAction) other).err);
    }

    @Override
    public final int hashCode() {
        return this.err.hashCode();
    }

    @Override
    public final String toString() {
        return "ErrorAction(err=" + this.err + ")";
    }
}
