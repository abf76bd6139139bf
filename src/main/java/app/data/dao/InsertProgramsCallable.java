/*
 * Inserts a list of Program entities through the DAO's insert adapter inside one database
 * transaction and returns Unit, so a coroutine runner can execute it as a Callable.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertProgramsCallable implements Callable {
    public final ProgramDaoImpl dao;
    public final List items;

    public InsertProgramsCallable(ProgramDaoImpl dao, ArrayList items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object call() {
        ProgramDaoImpl dao = this.dao;
        RoomDatabase database = dao.database;
        // One transaction covers the whole list: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls every row back.
        database.beginTransaction();
        try {
            dao.insertAdapter.insert((List) this.items);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
