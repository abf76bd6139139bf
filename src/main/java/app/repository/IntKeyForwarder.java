/*
 * One-argument function that reads its argument as a Number and returns the program DAO's
 * observeProgram result for that int.
 */
package app.repository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntKeyForwarder extends Lambda implements Function1 {
    public final SiteRepositoryImpl repository;

    public IntKeyForwarder(SiteRepositoryImpl siteRepositoryImpl) {
        super(1);
        this.repository = siteRepositoryImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // No null check: a null argument throws here, as does any non-Number.
        int i = ((Number) obj).intValue();
        return this.repository.programDao.observeProgram(i);
    }
}
