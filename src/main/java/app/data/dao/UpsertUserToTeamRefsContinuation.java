package app.data.dao;

import kotlin.coroutines.Continuation;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.fenrolin.mobile.data.dao.UserDao$DefaultImpls", f = "UserDao.kt", l = {101, 109}, m = "upsertUserToTeamRefs")
public final class UpsertUserToTeamRefsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
        public UserDao dao;
        public List userKeys;
        public Object result;
        public int label;

        public UpsertUserToTeamRefsContinuation(Continuation<? super UpsertUserToTeamRefsContinuation> $completion) {
            super((Continuation) $completion);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            this.result = $result;
            // Setting the sign bit of label marks this call as a resumption. upsertUserToTeamRefs
            // then continues from the state saved in this object's fields.
            this.label |= Integer.MIN_VALUE;
            return UserDao.DefaultImpls.upsertUserToTeamRefs(null, null, this);
        }
    }
