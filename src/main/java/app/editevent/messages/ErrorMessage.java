/*
 * UI action holding an error text. It equals another ErrorMessage exactly when the strings are
 * equal, and its hash is the string's hash.
 */
package app.editevent.messages;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessage implements UiAction {
    public final String message;

    public ErrorMessage(String message) {
        // The null check here is what lets hashCode call message.hashCode safely.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ErrorMessage) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // A message of boom yields ErrorMessage(message=boom).
        StringBuilder builder = new StringBuilder("ErrorMessage(message=");
        builder.append(this.message);
        builder.append(')');
        return builder.toString();
    }
}
