/*
 * Pairs two string resource ids, a title and a message, which ThreadActionSheetLambda resolves
 * with Context.getString for the dialog's text; equality is by value.
 */
package app.chat2;


public final class DeleteChatParams {
    public final int messageRes;
    public final int titleRes;

    /**
     * The first argument is the title id, the second the message id.
     */
    public DeleteChatParams(int i, int i2) {
        this.titleRes = i;
        this.messageRes = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteChatParams)) {
            return false;
        }
        DeleteChatParams deleteChatParams = (DeleteChatParams) obj;
        if (this.titleRes != deleteChatParams.titleRes) {
            return false;
        }
        return this.messageRes == deleteChatParams.messageRes;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so titleRes 1 and messageRes 2 give 1*31+2 =
        // 33.
        return (Integer.hashCode(this.titleRes) * 31) + Integer.hashCode(this.messageRes);
    }

    @Override
    public final String toString() {
        return new StringBuilder("DeleteChatParams(titleRes=").append(this.titleRes).append(", messageRes=").append(this.messageRes).append(')').toString();
    }
}
