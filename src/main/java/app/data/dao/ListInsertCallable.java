package app.data.dao;

import ii.s_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * q() is reached only after f has taken the whole list without throwing. m() runs in finally
 * either way, so each c() is paired with m().
 */
public final class ListInsertCallable implements Callable<s_2> {
        public final TeamRosterDao dao;

        public final List list;

        @Override
        public s_2 call() {
            this.dao.__db.c();
            try {
                this.dao.__teamMemberInsertAdapter.f(list);
                this.dao.__db.q();
                return s_2.a;
            } finally {
                this.dao.__db.m();
            }
        }

        public ListInsertCallable(final TeamRosterDao teamRosterDao,
                final ArrayList teamMemberList) {
            this.dao = teamRosterDao;
            this.list = teamMemberList;
        }
    }
