/*
 * One-argument function that reads its argument as a Number and returns the site DAO's
 * observeSiteById result for that int.
 */
package app.repository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdForwarder extends Lambda implements Function1 {
    public final SiteRepositoryImpl repository;

    public IdForwarder(SiteRepositoryImpl siteRepositoryImpl) {
        super(1);
        this.repository = siteRepositoryImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted and narrowed by intValue, so 5L gives 5; null or a non-Number
        // throws.
        int i = ((Number) obj).intValue();
        return this.repository.siteDao.observeSiteById(i);
    }
}
