/*
 * One-argument function that takes a ProgramKey and returns the site DAO's observeProgramSites
 * result for that key.
 */
package app.repository;

import com.fenrolin.mobile.data.model.ProgramKey;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgramKeyForwarder extends Lambda implements Function1 {
    public final SiteRepositoryImpl repository;

    public ProgramKeyForwarder(SiteRepositoryImpl siteRepositoryImpl) {
        super(1);
        this.repository = siteRepositoryImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        ProgramKey programKey = (ProgramKey) obj;
        // Other types fail at the cast above, and a null key fails here.
        Intrinsics.checkNotNullParameter(programKey, "key");
        return this.repository.siteDao.observeProgramSites(programKey);
    }
}
