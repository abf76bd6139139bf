package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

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
        RoomDatabase db = dao.__db;
        db.beginTransaction();
        try {
            EntityInsertionAdapter adapter = dao.__insertionAdapterOfUserToTeamRef;
            Iterable items = this.entities;
            SupportSQLiteStatement stmt = adapter.acquire();
            try {
                // Bind and execute one insert per entity on the shared statement
                for (Object entity : items) {
                    adapter.bind(stmt, entity);
                    stmt.executeUpdateDelete();
                }
            } finally {
                // Runs even when an insert throws, so the statement is always handed back to the
                // adapter.
                adapter.release(stmt);
            }
            // Reached only if every entity was written. An empty list skips the loop but still
            // gets here.
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs on success and on failure, always after q() when q() is reached.
            db.endTransaction();
        }
    }

    public BulkInsertTask(UserDaoImpl userDaoImpl, ArrayList list) {
        this.dao = userDaoImpl;
        this.entities = list;
    }
}
