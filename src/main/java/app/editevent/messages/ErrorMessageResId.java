/*
 * UI action naming an error message by an integer resource id. Equality, hash and text all come
 * from that one int.
 */
package app.editevent.messages;

public final class ErrorMessageResId implements UiAction {
    public final int messageResId;

    public ErrorMessageResId(int messageResId) {
        this.messageResId = messageResId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorMessageResId)) {
            return false;
        }
        return this.messageResId == ((ErrorMessageResId) other).messageResId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so id 5 hashes to 5.
        return Integer.hashCode(this.messageResId);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ErrorMessageResId(messageResId=");
        // Id 5 gives ErrorMessageResId(messageResId=5).
        return builder.append(this.messageResId).append(')').toString();
    }
}
