/*
 * Inserts a list of items through the DAO's UserToTeamRef insertion adapter inside one transaction
 * and returns the row ids as a List<Long>.
 */
package app.data.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ListUpsertCallable implements Callable {
    public final List items;
    public final UserDaoImpl dao;

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            List<Long> h = this.dao.__insertionAdapterOfUserToTeamRef_1.insertAndReturnIdsList((List) this.items);
            // Marked successful only after the insert returns, so a failure rolls the whole batch
            // back.
            this.dao.__db.setTransactionSuccessful();
            return h;
        } finally {
            this.dao.__db.endTransaction();
        }
    }

    public ListUpsertCallable(UserDaoImpl userDaoImpl, ArrayList arrayList) {
        this.dao = userDaoImpl;
        this.items = arrayList;
    }
}
