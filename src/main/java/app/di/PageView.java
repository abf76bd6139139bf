/*
 * Value object naming a page; equality, hash and text form all derive from name alone.
 */
package app.di;

public final class PageView extends android.support.v4.media.b_2 {

    public final java.lang.String name;

    public PageView(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PageView)) return false;
        PageView pageView = (PageView) o;
        java.lang.String name = pageView.name;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, name)) return false;
        return true;
    }

    /**
     * Uses String hashing directly, so PageView("a") hashes to 97 and equals any other
     * PageView("a").
     */
    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public java.lang.String toString() {
        StringBuilder append = new StringBuilder("PageView(name=");
        java.lang.String name = this.name;
        return append.append(name).append(')').toString();
    }
}
