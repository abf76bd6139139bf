/*
 * Wraps a TeamRosterDao and a Team as a one-argument function that takes a coroutine Continuation
 * and calls TeamDao.DefaultImpls.upsertTeam with all three.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;

import com.fenrolin.mobile.data.entity.Team;

public final class UpsertTeamLambda implements kotlin.jvm.functions.Function1 {
    public final TeamRosterDao dao;
    public final Team team;

    public UpsertTeamLambda(TeamRosterDao teamRosterDao, Team team) {
        this.dao = teamRosterDao;
        this.team = team;
    }

    @Override
    public final Object invoke(Object argument) {
        Continuation continuation = (Continuation) argument;
        TeamRosterDao teamRosterDao = this.dao;
        // getClass throws NullPointerException here if the DAO is null, before upsertTeam is ever
        // called.
        teamRosterDao.getClass();
        return TeamDao.DefaultImpls.upsertTeam(teamRosterDao, this.team, continuation);
    }
}
