/*
 * Wraps a call to UserDao.DefaultImpls.getOrCreateFamilyId, for a fixed UserDaoImpl and UserKey,
 * as a one-argument function. Code that supplies only the Continuation can then run that
 * suspending method.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;

import com.fenrolin.mobile.data.model.UserKey;

public final class UserKeyLambda implements kotlin.jvm.functions.Function1 {
    public final UserDaoImpl dao;
    public final UserKey userKey;

    public UserKeyLambda(UserDaoImpl dao, UserKey userKey) {
        this.dao = dao;
        this.userKey = userKey;
    }

    @Override
    public final Object invoke(Object o) {
        // The single argument is cast to Continuation, so any other type throws
        // ClassCastException.
        Continuation $completion = (Continuation) o;
        return UserDao.DefaultImpls.getOrCreateFamilyId(dao, userKey, $completion);
    }

}
