/*
 * UI action carrying a single non-null Site; two actions are equal exactly when their sites are
 * equal, and hashCode is the site's own hash, so equal actions hash alike. toString labels it
 * ManagePaySettings.
 */
package app.main;

import app.editevent.messages.UIAction;
import com.fenrolin.mobile.data.entity.Site;

public final class ManagePaySettingsAction implements UIAction {
    public final Site siteInfo;

    public ManagePaySettingsAction(Site site) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(site, "siteInfo");
        this.siteInfo = site;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ManagePaySettingsAction) || !kotlin.jvm.internal.Intrinsics.areEqual((Object) this.siteInfo, (Object) ((ManagePaySettingsAction) other).siteInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.siteInfo.hashCode();
    }

    @Override
    public String toString() {
        return "ManagePaySettings(siteInfo=" + this.siteInfo + ')';
    }
}
