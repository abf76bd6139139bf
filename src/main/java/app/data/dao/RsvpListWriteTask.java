package app.data.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RsvpListWriteTask implements Callable<ii.s_2> {
    public final SiteDaoImpl dao;
    public final List events;

    public RsvpListWriteTask(SiteDaoImpl dao, ArrayList events) {
        this.dao = dao;
        this.events = events;
    }

    @Override
    public final ii.s_2 call() {
        // m() is in finally, so it runs even if the insert throws. q() is reached only after f
        // returns without throwing.
        this.dao.__db.c();
        try {
            this.dao.officialInsertAdapter.f(this.events);
            this.dao.__db.q();
            return ii.s_2.a;
        } finally {
            this.dao.__db.m();
        }
    }
}
