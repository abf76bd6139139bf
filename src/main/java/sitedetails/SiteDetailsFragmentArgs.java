/*
 * Navigation arguments for the site details screen: a numeric siteId and a non-null siteName.
 * fromBundle reads both from a Bundle and fails fast on a missing key or a null name. equals,
 * hashCode and toString treat two instances with the same values as equal.
 */
package sitedetails;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

public final class SiteDetailsFragmentArgs implements androidx.navigation.NavArgs {
    public final int siteId;
    @NotNull public final String siteName;

    public SiteDetailsFragmentArgs(int siteId, @NotNull String siteName) {
        this.siteId = siteId;
        this.siteName = siteName;
    }

    @NotNull
    public static final SiteDetailsFragmentArgs fromBundle(@NotNull Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(SiteDetailsFragmentArgs.class.getClassLoader());
        String string;
        // Both keys must be present because neither argument has a default, and a missing one
        // throws IllegalArgumentException naming it.
        if (!bundle.containsKey("siteId")) {
            throw new IllegalArgumentException("Required argument \"siteId\" is missing and does " +
                    "not have an android:defaultValue");
        }
        int siteId = bundle.getInt("siteId");
        if (!bundle.containsKey("siteName")) {
            throw new IllegalArgumentException("Required argument \"siteName\" is missing and does" +
                    " not have an android:defaultValue");
        }
        string = bundle.getString("siteName");
        // The key may be present yet map to null, which is rejected separately from a missing key.
        if (string == null) {
            throw new IllegalArgumentException("Argument \"siteName\" is marked as non-null but was" +
                    " passed a null value.");
        }
        return new SiteDetailsFragmentArgs(siteId, string);
    }

    @NotNull
    public final String toString() {
        // Produces, for example, SiteDetailsFragmentArgs(siteId=2, siteName=a).
        StringBuilder sb = new StringBuilder();
        sb.append("SiteDetailsFragmentArgs(siteId=");
        sb.append(siteId);
        sb.append(", siteName=");
        sb.append(siteName);
        sb.append(')');
        return sb.toString();
    }

    @Override public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SiteDetailsFragmentArgs)) {
            return false;
        }

        SiteDetailsFragmentArgs that = (SiteDetailsFragmentArgs) other;

        if (this.siteId != that.siteId) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(siteName, that.siteName)) {
            return false;
        }

        return true;
    }

    @Override public int hashCode() {
        // Combines the fields as 31 * hash(siteId) + hash(siteName). For example, siteId 2 and
        // siteName "a" give 31 * 2 + 97 = 159.
        int result = Integer.hashCode(siteId);
        result = 31 * result + siteName.hashCode();
        return result;
    }
}
