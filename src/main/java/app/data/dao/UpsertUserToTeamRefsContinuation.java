/*
 * Continuation for the suspending default method UserDao.DefaultImpls.upsertUserToTeamRefs, whose
 * fields hold the dao, key list, resumed result and step label. When the coroutine resumes,
 * invokeSuspend records the resumed value and calls that method again with this object.
 */
package app.data.dao;

import java.util.List;

@oi.e_2(c = "com.fenrolin.mobile.data.dao.UserDao$DefaultImpls", f = "UserDao.kt", l = {101, 109}, m = "upsertUserToTeamRefs")
public final class UpsertUserToTeamRefsContinuation extends oi.c_2 {
        public UserDao dao;
        public List userKeys;
        public Object result;
        public int label;

        public UpsertUserToTeamRefsContinuation(mi.d_2<? super UpsertUserToTeamRefsContinuation> $completion) {
            super((mi.d_2) $completion);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            this.result = $result;
            // Setting the sign bit marks this object as a resumption, the flag Kotlin state
            // machines check before reusing a continuation.
            this.label |= Integer.MIN_VALUE;
            // Passing null for both arguments relies on the method taking its state from this
            // continuation when it resumes.
            return UserDao.DefaultImpls.upsertUserToTeamRefs(null, null, this);
        }
    }
