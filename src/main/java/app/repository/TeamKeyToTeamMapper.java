/*
 * Function that takes a TeamKey and returns the team DAO's observation of that team, looked up by
 * site id and team id.
 */
package app.repository;

import com.fenrolin.mobile.data.model.TeamKey;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TeamKeyToTeamMapper extends Lambda implements Function1 {
    public final TeamRepositoryImpl repository;

    public TeamKeyToTeamMapper(TeamRepositoryImpl repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a TeamKey throws ClassCastException.
        TeamKey key = (TeamKey) o;
        return repository.teamDao.observeTeam(key.getSiteId(), key.getTeamId());
    }
}
