package app.data.dao;

import ii.s_2;

import app.db.t_2;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertItemListCallable implements Callable {
    public final UserDaoImpl dao;
    public final List items;

    public InsertItemListCallable(UserDaoImpl dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object call() {
        UserDaoImpl dao = this.dao;
        t_2 db = dao.database;
        // This follows the same order as the other insert callables: q() only after f() succeeds,
        // and m() always, in finally.
        db.c();
        try {
            dao.userToEventRefInsertAdapter.f((List) this.items);
            db.q();
            return s_2.a;
        } finally {
            db.m();
        }
    }
}
