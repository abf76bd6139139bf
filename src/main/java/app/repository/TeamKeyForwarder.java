/*
 * One-argument function that takes a TeamKey and returns a TeamFamiliesFlow that wraps the user
 * DAO's roster-user observation for that team.
 */
package app.repository;

import com.fenrolin.mobile.data.model.TeamKey;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TeamKeyForwarder extends Lambda implements Function1 {
    public final TeamRepositoryImpl repository;

    public TeamKeyForwarder(TeamRepositoryImpl teamRepositoryImpl) {
        super(1);
        this.repository = teamRepositoryImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        TeamKey teamKey = (TeamKey) obj;
        // A non-TeamKey argument fails at the cast above, and a null key fails here.
        Intrinsics.checkNotNullParameter(teamKey, "key");
        return new TeamFamiliesFlow(this.repository.userDao.observeRosterUsers(teamKey));
    }
}
