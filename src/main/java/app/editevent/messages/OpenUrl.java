package app.editevent.messages;

import vi.i_2;

/**
 * Carries a URL string. Equality is exact string comparison, so differently written equivalent
 * URLs count as distinct.
 */
public final class OpenUrl implements UiAction {
    public final String url;

    public OpenUrl(String url) {
        i_2.f(url, "url");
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
        return i_2.a(this.url, ((OpenUrl) other).url);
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
        return builder.toString();
    }
}
