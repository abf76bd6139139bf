/*
 * Immutable UI state for a team detail screen: two view flags and a roster list. equals, hashCode
 * and toString all cover the three fields, so two instances with the same flags and equal lists
 * compare equal.
 */
package app.team;

import com.fenrolin.mobile.data.entity.RosterUser;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;

public final class TeamDetailUIModel {
    public final boolean viewRoster;
    public final boolean viewStanding;
    public final List<RosterUser> rosterUser;

    /**
     * Starts with both flags false and an empty roster.
     */
    public TeamDetailUIModel() {
        this(false, false, kotlin.collections.CollectionsKt.emptyList());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TeamDetailUIModel(viewRoster=");
        builder.append(this.viewRoster);
        builder.append(", viewStanding=");
        builder.append(this.viewStanding);
        builder.append(", rosterUser=");
        builder.append(this.rosterUser);
        builder.append(')');
        return builder.toString();
    }

    public TeamDetailUIModel(boolean viewRoster, boolean viewStanding, List<RosterUser> rosterUser) {
        // A null roster throws at once, so rosterUser is never null and hashCode can call it
        // directly.
        Intrinsics.checkNotNullParameter(rosterUser, "rosterUser");
        this.viewRoster = viewRoster;
        this.viewStanding = viewStanding;
        this.rosterUser = rosterUser;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamDetailUIModel)) {
            return false;
        }
        TeamDetailUIModel teamDetailUIModel = (TeamDetailUIModel) obj;
        // The roster is compared by list equality, not by identity.
        if (this.viewRoster != teamDetailUIModel.viewRoster || this.viewStanding != teamDetailUIModel.viewStanding || !Intrinsics.areEqual(this.rosterUser, teamDetailUIModel.rosterUser)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((viewRoster * 31) + viewStanding) * 31 + list hash; for true, false
        // and an empty list (hash 1) that is (31 + 0) * 31 + 1 = 962.
        int rosterPart = (this.viewRoster ? 1 : 0) * 31;
        int standingPart = this.viewStanding ? 1 : 0;
        return this.rosterUser.hashCode() + ((rosterPart + standingPart) * 31);
    }
}
