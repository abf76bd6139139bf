package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import com.fenrolin.mobile.data.entity.Team;


import java.util.concurrent.Callable;

/**
 * The statement from a() is always returned through c(), even if d or p throws. That happens
 * before q(), so a failed write skips q() while m() still runs.
 */
public final class TeamInsertCallable implements Callable<Unit> {
    public final TeamRosterDao dao;
    public final Team team;

    @Override // java.util.concurrent.Callable
    public Unit call() {
        this.dao.__db.beginTransaction();
        try {
            EntityInsertionAdapter adapter = this.dao.__teamInsertAdapter;
            SupportSQLiteStatement _stmt = adapter.acquire();
            try {
                adapter.d(_stmt, this.team);
                _stmt.executeUpdateDelete();
            } finally {
                adapter.release(_stmt);
            }
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }

    public TeamInsertCallable(final TeamRosterDao dao, final Team team) {
        this.dao = dao;
        this.team = team;
    }
}
