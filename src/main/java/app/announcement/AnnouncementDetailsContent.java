/*
 * Immutable holder for an announcement's title, sender and content text, with equality, hashing
 * and a readable string form all based on those three values; any of them may be null.
 */
package app.announcement;

import app.dispatch.TextBuilderKt;

import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementDetailsContent {
    public final String title;
    public final String sender;
    public final String contentValue;

    @Override
    public final String toString() {
        // Writes "AnnouncementDetailsContent(title=…, sender=…, contentValue=" and passes the
        // builder, the content value and the closing parenthesis to appendAndClose to finish the
        // text.
        return TextBuilderKt.appendAndClose(new StringBuilder("AnnouncementDetailsContent(title=").append(title)
                .append(", sender=").append(sender)
                .append(", contentValue="), contentValue, ')');
    }

    public AnnouncementDetailsContent(String title, String sender, String contentValue) {
        this.title = title;
        this.sender = sender;
        this.contentValue = contentValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnnouncementDetailsContent)) {
            return false;
        }
        AnnouncementDetailsContent other = (AnnouncementDetailsContent) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(sender, other.sender)) {
            return false;
        }
        if (!Intrinsics.areEqual(contentValue, other.contentValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0, and the result is 961*title + 31*sender + content; for field
        // hashes 1, 2 and 3 this gives 31, then (31+2)*31 = 1023, then 1026.
        int result = (title == null ? 0 : title.hashCode()) * 31;
        result = (result + (sender == null ? 0 : sender.hashCode())) * 31;
        return result + (contentValue != null ? contentValue.hashCode() : 0);
    }
}
