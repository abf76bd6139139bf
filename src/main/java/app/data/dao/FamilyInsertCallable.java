/*
 * Inserts one Family row inside its own database transaction and returns the row id produced by
 * the DAO's Family insertion adapter. The transaction is ended in finally, so an exception ends it
 * without marking success and nothing is committed.
 */
package app.data.dao;

import com.fenrolin.mobile.data.entity.Family;

import java.util.concurrent.Callable;

public final class FamilyInsertCallable implements Callable<Long> {
    public final UserDaoImpl dao;
    public final Family family;

    @Override
    public Long call() {
        this.dao.__db.beginTransaction();
        try {
            long result = this.dao.__insertionAdapterOfFamily.insertAndReturnId(family);
            this.dao.__db.setTransactionSuccessful();
            return result;
        } finally {
            this.dao.__db.endTransaction();
        }
    }

    public FamilyInsertCallable(final UserDaoImpl userDaoImpl, final Family family) {
        this.dao = userDaoImpl;
        this.family = family;
    }
}
