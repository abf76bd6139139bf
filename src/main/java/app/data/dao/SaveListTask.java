package app.data.dao;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Writes the whole list through __insertAdapterOfStoreLocation in one c()/m() bracket.
 */
public final class SaveListTask implements Callable {
    public final LocationDao2 dao;
    public final List entities;

    @Override
    public final Object call() {
        LocationDao2 dao = this.dao;
        j4.t_2 db = dao.__db;
        db.c();
        try {
            dao.__insertAdapterOfStoreLocation.f(this.entities);
            // This line is skipped if the adapter throws, while m() below always runs.
            db.q();
            return ii.s_2.a;
        } finally {
            db.m();
        }
    }

    public SaveListTask(LocationDao2 locationDao2, List list) {
        this.dao = locationDao2;
        this.entities = list;
    }
}
