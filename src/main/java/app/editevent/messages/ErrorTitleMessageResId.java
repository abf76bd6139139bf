/*
 * UI action pairing a title resource id with a message resource id. Both ints take part in
 * equality, hash and text.
 */
package app.editevent.messages;

public final class ErrorTitleMessageResId implements UiAction {
    public final int messageResId;
    public final int titleResId;

    /**
     * The title comes first here, although messageResId is declared first among the fields;
     * swapping the arguments builds a different action.
     */
    public ErrorTitleMessageResId(int titleResId, int messageResId) {
        this.titleResId = titleResId;
        this.messageResId = messageResId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorTitleMessageResId)) {
            return false;
        }
        ErrorTitleMessageResId errorTitleMessageResId = (ErrorTitleMessageResId) other;
        // Both ids must match; the same ids in swapped roles are not equal.
        return this.titleResId == errorTitleMessageResId.titleResId && this.messageResId == errorTitleMessageResId.messageResId;
    }

    @Override
    public final int hashCode() {
        // Title 2 and message 3 give 3 + 2 * 31 = 65, while title 3 and message 2 give 2 + 93 =
        // 95.
        return Integer.hashCode(this.messageResId) + (Integer.hashCode(this.titleResId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ErrorTitleMessageResId(titleResId=");
        builder.append(this.titleResId);
        builder.append(", messageResId=");
        return builder.append(this.messageResId).append(')').toString();
    }
}
