/*
 * Writes a list of roster members through TeamRosterDao's rosterUserInsertAdapter inside one
 * transaction and returns Unit for a coroutine caller. setTransactionSuccessful runs only after
 * every insert returns, so a failure part-way leaves endTransaction to roll back the whole batch.
 */
package app.data.dao;

import kotlin.Unit;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ListInsertCallable implements Callable<Unit> {
        public final TeamRosterDao dao;

        public final List list;

        @Override
        public Unit call() {
            this.dao.database.beginTransaction();
            try {
                this.dao.rosterUserInsertAdapter.insert(list);
                this.dao.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.dao.database.endTransaction();
            }
        }

        public ListInsertCallable(final TeamRosterDao teamRosterDao,
                final List teamMemberList) {
            this.dao = teamRosterDao;
            this.list = teamMemberList;
        }
    }
