package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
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
            EntityDeletionOrUpdateAdapter adapter = dao.__updateAdapterOfUserToTeamRef;
            Iterable items = this.entities;
            // Binds and runs one update per entity on one shared statement, which goes back to
            // the adapter even when an update throws.
            adapter.handleMultiple(items);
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
