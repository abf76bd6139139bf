package app.data.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Writes every entity through one shared statement. Nothing is batched across separate statements.
 */
public final class BulkInsertTask implements Callable {
    public final UserDaoImpl dao;
    public final List entities;

    @Override
    public final Object call() {
        UserDaoImpl dao = this.dao;
        j4.t_2 db = dao.__db;
        db.c();
        try {
            j4.h_2 adapter = dao.__insertAdapterOfUserToTeamRef;
            Iterable items = this.entities;
            n4.f_2 stmt = adapter.a();
            try {
                // Bind and execute one insert per entity on the shared statement
                for (Object entity : items) {
                    adapter.d(stmt, entity);
                    stmt.p();
                }
            } finally {
                // Runs even when an insert throws, so the statement is always handed back to the
                // adapter.
                adapter.c(stmt);
            }
            // Reached only if every entity was written. An empty list skips the loop but still
            // gets here.
            db.q();
            return ii.s_2.a;
        } finally {
            // Runs on success and on failure, always after q() when q() is reached.
            db.m();
        }
    }

    public BulkInsertTask(UserDaoImpl userDaoImpl, ArrayList list) {
        this.dao = userDaoImpl;
        this.entities = list;
    }
}
