/*
 * Wraps a call to the user dao's getOrCreateFamilyIdForUsers default method as a one-argument
 * function: invoke takes the coroutine Continuation and forwards it with the stored dao and keys.
 */
package app.data.dao;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

public final class HydratedEventTransform implements kotlin.jvm.functions.Function1 {
    public final UserDaoImpl dao;
    public final List keys;

    public HydratedEventTransform(UserDaoImpl dao, List keys) {
        this.dao = dao;
        this.keys = keys;
    }

    @Override
    public final Object invoke(Object o) {
        Continuation continuation = (Continuation) o;
        return UserDao.DefaultImpls.getOrCreateFamilyIdForUsers(this.dao, this.keys, continuation);
    }
}
