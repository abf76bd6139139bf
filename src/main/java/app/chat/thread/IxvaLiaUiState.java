/*
 * Immutable state for the thread screen: title, contents, threadTo, threadFrom and four flags.
 * Equality and hashing cover all eight fields. The constructor takes seven values and sets
 * enableDelete itself.
 */
package app.chat.thread;

public final class IxvaLiaUiState {
    public final String contents;
    public final boolean enableChatAll;
    public final boolean enableDelete;
    public final boolean enableReply;
    public final boolean isUrgent;
    public final String threadFrom;
    public final String threadTo;
    public final String title;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IxvaLiaUiState)) {
            return false;
        }
        IxvaLiaUiState ixvaLiaUiState = (IxvaLiaUiState) obj;
        // The four flags are compared first, then the strings through Intrinsics.areEqual, which
        // also accepts nulls on either side.
        return this.enableReply == ixvaLiaUiState.enableReply && this.enableDelete == ixvaLiaUiState.enableDelete && this.enableChatAll == ixvaLiaUiState.enableChatAll && this.isUrgent == ixvaLiaUiState.isUrgent && kotlin.jvm.internal.Intrinsics.areEqual(this.title, ixvaLiaUiState.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.contents, ixvaLiaUiState.contents) && kotlin.jvm.internal.Intrinsics.areEqual(this.threadTo, ixvaLiaUiState.threadTo) && kotlin.jvm.internal.Intrinsics.areEqual(this.threadFrom, ixvaLiaUiState.threadFrom);
    }

    /**
     * threadFrom must be non-null here, because its hashCode is called directly; the other three
     * strings go through HashUtils.accumulate.
     */
    public int hashCode() {
        int replyHash = this.enableReply ? 1 : 0;
        // Each flag adds 1 or 0 and is then multiplied by 31. With enableReply true, enableDelete
        // true as the constructor sets it, and the rest false, the steps give 31, 992, 30752 and
        // then 953312 before the strings are folded in.
        int result = replyHash * 31;
        int deleteHash = this.enableDelete ? 1 : 0;
        int result2 = (result + deleteHash) * 31;
        int chatAllHash = this.enableChatAll ? 1 : 0;
        int result3 = (result2 + chatAllHash) * 31;
        int urgentHash = this.isUrgent ? 1 : 0;
        return this.threadFrom.hashCode() + hashing.HashUtils.accumulate(this.threadTo, hashing.HashUtils.accumulate(this.contents, hashing.HashUtils.accumulate(this.title, (result3 + urgentHash) * 31, 31), 31), 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("IxvaLiaUiState(enableReply=");
        builder.append(this.enableReply);
        builder.append(", enableDelete=");
        builder.append(this.enableDelete);
        builder.append(", enableChatAll=");
        builder.append(this.enableChatAll);
        builder.append(", isUrgent=");
        builder.append(this.isUrgent);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", contents=");
        builder.append(this.contents);
        builder.append(", threadTo=");
        builder.append(this.threadTo);
        builder.append(", threadFrom=");
        return builder.append(this.threadFrom).append(')').toString();
    }

    /**
     * The argument order differs from the field order: the flags follow the four strings, and
     * there is no enableDelete parameter.
     */
    public IxvaLiaUiState(String title, String contents, String threadTo, String threadFrom, boolean enableReply, boolean enableChatAll, boolean isUrgent) {
        this.title = title;
        this.contents = contents;
        this.threadTo = threadTo;
        this.threadFrom = threadFrom;
        this.enableReply = enableReply;
        // Deleting is always offered.
        this.enableDelete = true;
        this.enableChatAll = enableChatAll;
        this.isUrgent = isUrgent;
    }
}
