package app.data.dao;

import ii.s_2;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Same pattern as the other callables. q() only after f succeeds on the whole list, and m() always
 * in finally.
 */
public final class ListReplaceCallable implements Callable<s_2> {
        public final UserDaoImpl dao;

        public final List cardList;

        @Override
        public s_2 call() {
            this.dao.__db.c();
            try {
                this.dao.__cardInsertAdapter.f(cardList);
                this.dao.__db.q();
                return s_2.a;
            } finally {
                this.dao.__db.m();
            }
        }

        public ListReplaceCallable(final UserDaoImpl userDaoImpl, final List cardList) {
            this.dao = userDaoImpl;
            this.cardList = cardList;
        }
    }
