/*
 * Function that maps a list of UserKey to their user ids and returns the user DAO's observation of
 * those users.
 */
package app.repository;

import com.fenrolin.mobile.data.model.UserKey;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserKeysToIdsMapper extends Lambda implements Function1 {
    public final UserDataRepositoryImpl repository;

    public UserKeysToIdsMapper(UserDataRepositoryImpl repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object o) {
        List<UserKey> keys = (List<UserKey>) o;
        // Ids keep input order and duplicates, so keys for users 4, 9, 4 give [4, 9, 4]; an empty
        // key list gives an empty id list.
        List<Integer> userIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
        for (UserKey key : keys) {
            userIds.add(key.getUserId());
        }
        return repository.userDao.observeUsers(userIds);
    }
}
