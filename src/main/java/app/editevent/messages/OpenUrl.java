/*
 * UI action carrying a URL string. It is equal to another OpenUrl when the strings match, and its
 * hash is the string's hash.
 */
package app.editevent.messages;

import kotlin.jvm.internal.Intrinsics;

public final class OpenUrl implements UiAction {
    public final String url;

    public OpenUrl(String url) {
        // Non-null is enforced here, which hashCode relies on.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((OpenUrl) other).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OpenUrl(url=");
        builder.append(this.url);
        builder.append(')');
        // A url of abc gives OpenUrl(url=abc).
        return builder.toString();
    }
}
