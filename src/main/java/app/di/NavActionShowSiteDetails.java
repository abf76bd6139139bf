/*
 * Navigation action that carries a site's id and name to the site-details destination; as a value
 * type it compares equal only when both fields match.
 */
package app.di;

import android.os.Bundle;

import com.fenrolin.mobile.client.R;

public final class NavActionShowSiteDetails implements androidx.navigation.NavDirections {
    public final int siteId;

    public final String siteName;

    public final int actionId;

    public NavActionShowSiteDetails(int siteId, String siteName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(siteName, "siteName");
        this.siteId = siteId;
        this.siteName = siteName;
        // Every instance uses the same nav_action_show_site_details action id.
        actionId = R.id.nav_action_show_site_details;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    /**
     * Builds a new Bundle on each call; the destination reads the values under the keys siteId and
     * siteName.
     */
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("siteId", siteId);
        bundle.putString("siteName", siteName);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavActionShowSiteDetails)) return false;
        NavActionShowSiteDetails that = (NavActionShowSiteDetails) o;
        int thatSiteId = that.siteId;
        if (this.siteId != thatSiteId) return false;
        String thatSiteName = that.siteName;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(siteName, thatSiteName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: siteId 2 and siteName "a" give 97 + 2 * 31 = 159; siteName cannot be null here
        // because the constructor rejects null.
        int siteId = Integer.hashCode(this.siteId);
        int siteName = this.siteName.hashCode();
        return siteName + siteId * 31;
    }

    @Override
    public String toString() {
        // Produces, for example, NavActionShowSiteDetails(siteId=2, siteName=a).
        StringBuilder append = new StringBuilder("NavActionShowSiteDetails(siteId=").append(siteId).append(", siteName=");
        String siteName = this.siteName;
        return append.append(siteName).append(')').toString();
    }
}
