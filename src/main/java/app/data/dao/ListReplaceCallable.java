/*
 * Inserts a list of cards through UserDaoImpl's card insertion adapter inside one transaction,
 * committing only once the whole list has been written. An exception skips
 * setTransactionSuccessful, so endTransaction rolls the batch back and Unit is never returned.
 */
package app.data.dao;

import kotlin.Unit;


import java.util.List;
import java.util.concurrent.Callable;

public final class ListReplaceCallable implements Callable<Unit> {
        public final UserDaoImpl dao;

        public final List cardList;

        @Override
        public Unit call() {
            this.dao.__db.beginTransaction();
            try {
                this.dao.__insertionAdapterOfCard.insert(cardList);
                this.dao.__db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.dao.__db.endTransaction();
            }
        }

        public ListReplaceCallable(final UserDaoImpl userDaoImpl, final List cardList) {
            this.dao = userDaoImpl;
            this.cardList = cardList;
        }
    }
