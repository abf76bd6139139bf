package app.data.dao;

import com.fenrolin.mobile.data.entity.Team;

@oi.e_2(c = "com.fenrolin.mobile.data.dao.TeamDao$DefaultImpls", f = "TeamDao.kt", l = {39, 40}, m = "upsertTeam")
public final class UpsertTeamContinuation extends oi.c_2 {
    public TeamDao teamDao;
    public Team team;
    public int label;
    public Object result;

    public UpsertTeamContinuation(mi.d_2<? super UpsertTeamContinuation> continuation) {
        super((mi.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed. The null arguments rely on
        // upsertTeam reading its inputs from these fields.
        this.label |= Integer.MIN_VALUE;
        return TeamDao.DefaultImpls.upsertTeam(null, null, this);
    }
}
