/*
 * One-argument function that ignores the value of its input and returns the user DAO's
 * observeAllUsers result.
 */
package app.repository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoArgForwarder extends Lambda implements Function1 {
    public final UserDataRepositoryImpl repository;

    public NoArgForwarder(UserDataRepositoryImpl userDataRepositoryImpl) {
        super(1);
        this.repository = userDataRepositoryImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument only has to be non-null; it never affects the query.
        Intrinsics.checkNotNullParameter(obj, "it");
        return this.repository.userDao.observeAllUsers();
    }
}
