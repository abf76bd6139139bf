/*
 * One-argument function that takes a UserKey and returns the user DAO's observeUser result for
 * that key.
 */
package app.repository;

import com.fenrolin.mobile.data.model.UserKey;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserKeyForwarder extends Lambda implements Function1 {
    public final UserDataRepositoryImpl repository;

    public UserKeyForwarder(UserDataRepositoryImpl userDataRepositoryImpl) {
        super(1);
        this.repository = userDataRepositoryImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        UserKey userKey = (UserKey) obj;
        // Other types fail at the cast above, and a null key fails here.
        Intrinsics.checkNotNullParameter(userKey, "key");
        return this.repository.userDao.observeUser(userKey);
    }
}
