/*
 * Holds the suspended state of TeamDao.DefaultImpls.upsertTeam: the DAO and team it works on, the
 * resume label and the last result passed in on resumption.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;

import com.fenrolin.mobile.data.entity.Team;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.fenrolin.mobile.data.dao.TeamDao$DefaultImpls", f = "TeamDao.kt", l = {39, 40}, m = "upsertTeam")
public final class UpsertTeamContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TeamDao teamDao;
    public Team team;
    public int label;
    public Object result;

    public UpsertTeamContinuation(Continuation<? super UpsertTeamContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering upsertTeam with this object, which passes
        // null for the DAO and team.
        this.label |= Integer.MIN_VALUE;
        return TeamDao.DefaultImpls.upsertTeam(null, null, this);
    }
}
