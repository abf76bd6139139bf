/*
 * Holds one immutable row of the thread list: identity (id, chatThreadType), display text,
 * avatars, chips, flags and under-message lines. equals and hashCode both cover all twelve fields,
 * so models built from equal values compare equal and hash alike. toString prints every field by
 * name.
 */
package app.chat.thread;

import androidx.annotation.NonNull;

import com.fenrolin.mobile.data.model.ChatThreadType;

import app.avatar.Avatar;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommThreadUiModel {
    public final boolean enableDelete;

    public final List<CommThreadChip> threadChips;

    public final String dateTime;
    public final String message;
    public final String messagePrefix;
    public final String title;
    public final List<Avatar> avatars;
    public final List<String> underMessageInfo;
    public final boolean unread;
    public final boolean isMe;

    /**
     * id alone does not decide equality; two models with the same id but another title are
     * unequal.
     */
    public final int id;
    public final ChatThreadType chatThreadType;

    /**
     * Only chatThreadType and underMessageInfo are null-checked; the lists are stored by
     * reference, so later changes the caller makes through those lists show up in this model, its
     * equals and its hashCode.
     */
    public CommThreadUiModel(int id, ChatThreadType chatThreadType,
                             String title, String dateTime, List avatars, String message, boolean unread,
                             boolean enableDelete, ArrayList threadChips,
                             List underMessageInfo, boolean isMe, String messagePrefix) {
        Intrinsics.checkNotNullParameter(chatThreadType, "chatThreadType");
        Intrinsics.checkNotNullParameter(underMessageInfo, "underMessageInfo");

        this.id = id;
        this.chatThreadType = chatThreadType;
        this.title = title;
        this.dateTime = dateTime;
        this.avatars = avatars;
        this.message = message;
        this.unread = unread;
        this.enableDelete = enableDelete;
        this.threadChips = threadChips;
        this.underMessageInfo = underMessageInfo;
        this.isMe = isMe;
        this.messagePrefix = messagePrefix;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommThreadUiModel)) {
            return false;
        }
        CommThreadUiModel other = (CommThreadUiModel) o;
        if (this.id != other.id) {
            return false;
        }
        // chatThreadType is compared by reference with !=, not with equals.
        if (this.chatThreadType != other.chatThreadType) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so lists are
        // compared element by element.
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateTime, other.dateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatars, other.avatars)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (this.unread != other.unread) {
            return false;
        }
        if (this.enableDelete != other.enableDelete) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threadChips, other.threadChips)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.underMessageInfo, other.underMessageInfo)) {
            return false;
        }
        if (this.isMe != other.isMe) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messagePrefix, other.messagePrefix)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in constructor order: for id 2 the running value starts at 62,
        // then each field's hash, or 1/0 for a boolean, is added before multiplying by 31 again;
        // int overflow wraps silently.
        int result = Integer.hashCode(this.id) * 31;
        int result1 = (this.chatThreadType.hashCode() + result) * 31;
        int result2 = (this.title.hashCode() + result1) * 31;
        int result3 = (this.dateTime.hashCode() + result2) * 31;
        int result4 = (this.avatars.hashCode() + result3) * 31;
        int result5 = (this.message.hashCode() + result4) * 31;
        int result6 = (result5 + (this.unread ? 1 : 0)) * 31;
        int result7 = (result6 + (this.enableDelete ? 1 : 0)) * 31;
        int result8 = (this.threadChips.hashCode() + result7) * 31;
        int result9 = (this.underMessageInfo.hashCode() + result8) * 31;
        int result10 = (result9 + (this.isMe ? 1 : 0)) * 31;
        String str = this.messagePrefix;
        // Only messagePrefix is null-guarded here, adding 0 when null, and this last term is not
        // multiplied by 31.
        return result10 + (str == null ? 0 : str.hashCode());
    }

    @NonNull
    @Override
    public final String toString() {
        // Produces CommThreadUiModel(id=..., chatThreadType=..., ..., messagePrefix=...), with
        // lists printed through their own toString and a null messagePrefix printed as null.
        StringBuilder append = new StringBuilder("CommThreadUiModel(id=");
        append.append(id);
        append.append(", chatThreadType=");
        append.append(this.chatThreadType);
        append.append(", title=");
        append.append(this.title);
        append.append(", dateTime=");
        append.append(this.dateTime);
        append.append(", avatars=");
        append.append(this.avatars);
        append.append(", message=");
        append.append(this.message);
        append.append(", unread=");
        append.append(this.unread);
        append.append(", enableDelete=");
        append.append(this.enableDelete);
        append.append(", threadChips=");
        append.append(this.threadChips);
        append.append(", underMessageInfo=");
        append.append(this.underMessageInfo);
        append.append(", isMe=");
        append.append(this.isMe);
        append.append(", messagePrefix=");
        return append.append(this.messagePrefix).append(')').toString();
    }
}
