/*
 * One-argument function that takes a UserKey and returns the user DAO's observeUserSite result,
 * using the key's site id and user id.
 */
package app.repository;

import com.fenrolin.mobile.data.model.UserKey;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserSiteForwarder extends Lambda implements Function1 {
    public final UserDataRepositoryImpl repository;

    public UserSiteForwarder(UserDataRepositoryImpl userDataRepositoryImpl) {
        super(1);
        this.repository = userDataRepositoryImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        UserKey userKey = (UserKey) obj;
        Intrinsics.checkNotNullParameter(userKey, "key");
        // The DAO takes the two ids separately, in site-then-user order.
        return this.repository.userDao.observeUserSite(userKey.getSiteId(), userKey.getUserId());
    }
}
