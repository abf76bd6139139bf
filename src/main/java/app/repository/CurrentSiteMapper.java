/*
 * Function that ignores its argument and returns the user DAO's current-site observation, reading
 * the DAO from the repository on each call.
 */
package app.repository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CurrentSiteMapper extends Lambda implements Function1 {
    public final UserDataRepositoryImpl repository;

    public CurrentSiteMapper(UserDataRepositoryImpl repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object it) {
        return repository.userDao.observeCurrentSite();
    }
}
