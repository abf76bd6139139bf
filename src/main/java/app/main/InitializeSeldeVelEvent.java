/*
 * Value-style UI action carrying user IDs, site data and a staff flag, with equality and hashing
 * over all three fields.
 */
package app.main;

import app.editevent.messages.UiAction;
import com.fenrolin.mobile.data.model.SiteWithUsers;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InitializeSeldeVelEvent implements UiAction {

    public final List<String> userIds;

    public final List<SiteWithUsers> siteData;
    public final boolean isStaff;

    @Override
    public final int hashCode() {
        // The hash is (userIds.hashCode() * 31 + siteData.hashCode()) * 31, plus 1 when isStaff;
        // list hashes 2 and 5 with isStaff true give 67 * 31 + 1 = 2078.
        int i = this.userIds.hashCode() * 31;
        int hashCode = (this.siteData.hashCode() + i) * 31;
        boolean z = this.isStaff;
        if (z) {
            return hashCode + 1;
        }
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("InitializeSeldeVel(userIds=").append(this.userIds)
                .append(", siteData=").append(this.siteData).append(", isStaff=").append(this.isStaff).append(')').toString();
    }

    /**
     * Both lists must be non-null or Intrinsics throws; they are stored as given, not copied.
     */
    public InitializeSeldeVelEvent(List<String> userIds, List<SiteWithUsers> siteData, boolean isStaff) {
        Intrinsics.checkNotNullParameter(userIds, "userIds");
        Intrinsics.checkNotNullParameter(siteData, "siteData");
        this.userIds = userIds;
        this.siteData = siteData;
        this.isStaff = isStaff;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitializeSeldeVelEvent)) {
            return false;
        }
        InitializeSeldeVelEvent initializeSeldeVelEvent = (InitializeSeldeVelEvent) obj;
        // Lists compare by their own equals, so two events with equal contents match, which keeps
        // this consistent with hashCode.
        return Intrinsics.areEqual(this.userIds, initializeSeldeVelEvent.userIds) && Intrinsics.areEqual(this.siteData, initializeSeldeVelEvent.siteData) && this.isStaff == initializeSeldeVelEvent.isStaff;
    }
}
