/*
 * Navigation arguments for the create-location screen, carrying one siteId and comparing instances
 * by that value. The no-argument constructor and fromBundle both fall back to siteId 1 when no
 * value is given.
 */
package app.chat2;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class CreateLocationFragmentArgs implements NavArgs {
    public final int siteId;

    public CreateLocationFragmentArgs() {
        this(1);
    }

    public CreateLocationFragmentArgs(int siteId) {
        this.siteId = siteId;
    }

    public String toString() {
        return "CreateLocationFragmentArgs(siteId=" + this.siteId + ')';
    }

    public int hashCode() {
        return Integer.hashCode(this.siteId);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateLocationFragmentArgs)) {
            return false;
        }
        if (this.siteId != ((CreateLocationFragmentArgs) other).siteId) {
            return false;
        }
        return true;
    }

    /**
     * Reads siteId only when the key is present, so a Bundle without it yields siteId 1 and a
     * present key is read as an int.
     */
    public static final CreateLocationFragmentArgs fromBundle(Bundle $this$fromBundle) {
        Intrinsics.checkNotNullParameter($this$fromBundle, "bundle");
        // The bundle gets this class's loader before any read, so parceled values in it can be
        // unmarshalled with the app's classes.
        $this$fromBundle.setClassLoader(CreateLocationFragmentArgs.class.getClassLoader());
        int siteId = 1;
        if ($this$fromBundle.containsKey("siteId")) {
            siteId = $this$fromBundle.getInt("siteId");
        }
        return new CreateLocationFragmentArgs(siteId);
    }
}
