package app.data.dao;

import com.fenrolin.mobile.data.entity.Team;

public final class UpsertTeamLambda implements ui.l_2 {
    public final TeamRosterDao dao;
    public final Team team;

    public UpsertTeamLambda(TeamRosterDao teamRosterDao, Team team) {
        this.dao = teamRosterDao;
        this.team = team;
    }

    @Override
    public final Object r(Object argument) {
        mi.d_2 continuation = (mi.d_2) argument;
        TeamRosterDao teamRosterDao = this.dao;
        teamRosterDao.getClass();
        return TeamDao.DefaultImpls.upsertTeam(teamRosterDao, this.team, continuation);
    }
}
