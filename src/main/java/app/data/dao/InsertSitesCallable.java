package app.data.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts the whole site list through the Site adapter, with INSERT OR REPLACE semantics.
 */
public final class InsertSitesCallable implements Callable {
    public final EventRepository dao;
    public final List list;

    public InsertSitesCallable(EventRepository dao, ArrayList list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public final Object call() {
        EventRepository eventRepository = this.dao;
        j4.t_2 database = eventRepository.database;
        database.c();
        try {
            // q() runs only after every site is written. m() runs even when an insert throws.
            eventRepository.siteInsertAdapter.f((List) this.list);
            database.q();
            return ii.s_2.a;
        } finally {
            database.m();
        }
    }
}
