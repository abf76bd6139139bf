/*
 * Navigation arguments for program registration, carrying one required non-null Site. fromBundle
 * checks and reads it, and equality, hashing and toString all depend on that single field.
 */
package app.registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.fenrolin.mobile.data.entity.Site;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramRegistrationFragmentArgs implements NavArgs {
    public final Site site;

    public static final ProgramRegistrationFragmentArgs fromBundle(Bundle bundle) {
        // containsArg sets the bundle's class loader to this class's loader before the Site is
        // read, then reports whether the key exists. A missing key throws
        // IllegalArgumentException.
        if (!containsArg(bundle, ProgramRegistrationFragmentArgs.class, "site")) {
            throw new IllegalArgumentException("Required argument \"site\" is missing and does not have an android:defaultValue");
        }
        // Throws UnsupportedOperationException when Site implements neither Parcelable nor
        // Serializable.
        if (!Parcelable.class.isAssignableFrom(Site.class) && !Serializable.class.isAssignableFrom(Site.class)) {
            throw new UnsupportedOperationException(Site.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Site site = (Site) bundle.get("site");
        // A key that is present but holds null passes the check above, so it is rejected here.
        if (site == null) {
            throw new IllegalArgumentException("Argument \"site\" is marked as non-null but was passed a null value.");
        }
        return new ProgramRegistrationFragmentArgs(site);
    }

    public ProgramRegistrationFragmentArgs(Site site) {
        this.site = site;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProgramRegistrationFragmentArgs)) {
            return false;
        }
        ProgramRegistrationFragmentArgs other = (ProgramRegistrationFragmentArgs) o;
        if (!Intrinsics.areEqual(site, other.site)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the site's own hash, which matches equals comparing only the site.
        return site.hashCode();
    }

    @Override
    public final String toString() {
        return "ProgramRegistrationFragmentArgs(site=" + site + ")";
    }

    private static boolean containsArg(Bundle bundle, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
