package app.data.dao;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Writes the list through __insertAdapterOfStoreSubLocation between c() and m().
 */
public final class UpsertListTask implements Callable {
    public final LocationDao2 dao;
    public final List entities;

    @Override
    public final Object call() {
        LocationDao2 dao = this.dao;
        j4.t_2 db = dao.__db;
        db.c();
        try {
            dao.__insertAdapterOfStoreSubLocation.f(this.entities);
            // Skipped when the adapter throws; m() in the finally block still runs.
            db.q();
            return ii.s_2.a;
        } finally {
            db.m();
        }
    }

    public UpsertListTask(LocationDao2 locationDao2, List list) {
        this.dao = locationDao2;
        this.entities = list;
    }
}
