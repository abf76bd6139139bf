/*
 * Immutable value pairing an optional image URL with required text; equality, hashing and toString
 * all cover both fields. A null imageUrl is allowed and hashes as 0, so Avatar(null, t) hashes to
 * 0 * 31 + t.hashCode(), while a null text is rejected in the constructor.
 */
package app.avatar;

public final class Avatar {
    public final String imageUrl;
    public final String text;

    public Avatar(String imageUrl, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.imageUrl = imageUrl;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Avatar)) {
            return false;
        }
        Avatar avatar = (Avatar) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, avatar.imageUrl) || !kotlin.jvm.internal.Intrinsics.areEqual(this.text, avatar.text)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.imageUrl;
        return ((str == null ? 0 : str.hashCode()) * 31) + this.text.hashCode();
    }

    @Override
    public String toString() {
        return "Avatar(imageUrl=" + this.imageUrl + ", text=" + this.text + ')';
    }
}
