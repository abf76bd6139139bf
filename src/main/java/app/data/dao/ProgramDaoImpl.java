/*
 * Implements ProgramDao over the Program table, whose columns are programKey, programName and
 * siteId. Writes go through CoroutinesRoom.execute with the transaction flag set, and reads go
 * through it without the flag; each runs its SQL in a Callable. The constructor builds one insert
 * adapter and two shared delete statements, which every later call reuses. A delete acquires its
 * statement, runs it in a transaction and releases it afterwards. programKey values pass through
 * CommonUtils: they are formatted on write and parsed on read.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenrolin.mobile.data.entity.Program;
import com.fenrolin.mobile.data.model.ProgramKey;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.util.CommonUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class ProgramDaoImpl implements ProgramDao {
    /**
     * Converter holder; the static format and parse helpers are called only after a getClass null
     * check on this field.
     */
    public final CommonUtils converters = new CommonUtils();
    public final DeleteAllPrograms deleteAll;
    public final DeleteProgramsBySite deleteBySite;
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;

    public ProgramDaoImpl(RoomDatabase database) {
        this.database = database;
        // Binds one Program to the three insert placeholders in column order: formatted key, name,
        // then siteId.
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object context) {
                Program entity = (Program) context;
                ProgramDaoImpl programDaoImpl = ProgramDaoImpl.this;
                CommonUtils converters = programDaoImpl.converters;
                ProgramKey programKey = entity.getProgramKey();
                converters.getClass();
                String formatProgramKey = CommonUtils.formatProgramKey(programKey);
                // A key that formats to null is stored as SQL NULL instead of being passed to
                // bindString.
                if (formatProgramKey == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, formatProgramKey);
                }
                if (entity.getProgramName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getProgramName());
                }
                statement.bindLong(3, entity.getSiteId());
            }

            @Override
            public final String createQuery() {
                // OR REPLACE makes an insert that conflicts on a uniqueness constraint replace the
                // stored row instead of failing.
                return "INSERT OR REPLACE INTO `Program` (`programKey`,`programName`,`siteId`) VALUES (?,?,?)";
            }
        };
        this.deleteBySite = new DeleteProgramsBySite(database);
        this.deleteAll = new DeleteAllPrograms(database);
    }

    @Override
    public final Object deleteAllPrograms(Continuation<? super Unit> continuation) {
        // true marks this as a write that Room runs in a transaction context; the Callable also
        // opens its own transaction around the delete.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                ProgramDaoImpl programDaoImpl = ProgramDaoImpl.this;
                DeleteAllPrograms deleteAllPrograms = programDaoImpl.deleteAll;
                // The shared statement is acquired before the transaction and released in finally
                // after it ends, so it is returned even when the delete throws.
                SupportSQLiteStatement acquire = deleteAllPrograms.acquire();
                RoomDatabase roomDatabase = programDaoImpl.database;
                roomDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    deleteAllPrograms.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteProgramsBySite(int siteId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                ProgramDaoImpl programDaoImpl = ProgramDaoImpl.this;
                DeleteProgramsBySite deleteProgramsBySite = programDaoImpl.deleteBySite;
                SupportSQLiteStatement acquire = deleteProgramsBySite.acquire();
                // siteId is bound to the only placeholder before executing; for example, siteId 12
                // deletes every Program row with siteId 12.
                acquire.bindLong(1, siteId);
                RoomDatabase roomDatabase = programDaoImpl.database;
                roomDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    deleteProgramsBySite.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object getAllPrograms(Continuation<? super List<Program>> continuation) {
        // The query takes no arguments and is released in the Callable's finally block after its
        // single run.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Program", 0);
        // false runs the read without a transaction; the CancellationSignal lets cancelling the
        // coroutine cancel the running query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                ProgramDaoImpl programDaoImpl = ProgramDaoImpl.this;
                Cursor cursor = DBUtil.query(programDaoImpl.database, query, false);
                try {
                    int programKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programKey");
                    int programNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programName");
                    int siteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "siteId");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String programKey = cursor.isNull(programKeyIndex) ? null : cursor.getString(programKeyIndex);
                        programDaoImpl.converters.getClass();
                        // Nullable text columns map to null, while siteId is read as a plain int.
                        arrayList.add(new Program(CommonUtils.parseProgramKey(programKey), cursor.isNull(programNameIndex) ? null : cursor.getString(programNameIndex), cursor.getInt(siteIdIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertPrograms(ArrayList items, Continuation continuation) {
        InsertProgramsCallable insertProgramsCallable = new InsertProgramsCallable(this, items);
        // The Callable wraps the whole list in one transaction, so one failing row rolls back the
        // entire batch.
        return CoroutinesRoom.execute(this.database, true, insertProgramsCallable, continuation);
    }

    @Override
    public final Flow observeProgramsBySite(int siteId) {
        // The site id is bound once here, and ProgramQuery reuses this bound query for every
        // emission.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Program WHERE siteId = ?", 1);
        query.bindLong(1, siteId);
        // Room re-runs the query and emits again whenever the Program table changes, since that is
        // the only table the flow observes.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"Program"}, new ProgramQuery(this, query));
    }
}
