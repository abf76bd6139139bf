/*
 * Lets callers share one statement, built from the subclass's createQuery text, one caller at a
 * time; the inUse flag marks it as taken. acquire calls database.a() first, then claims the shared
 * statement by switching inUse from false to true. A caller that arrives while the statement is
 * held gets a separately built one instead. Each acquire should be paired with a release of the
 * object it returned.
 */
package app.db;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSqliteStatement {
    public final j4.t_2 database;
    public final AtomicBoolean inUse;
    public final ii.m_2 lazyStatement;

    public SharedSqliteStatement(j4.t_2 database) {
        vi.i_2.f(database, "database");
        this.database = database;
        this.inUse = new AtomicBoolean(false);
        // Compiles the shared statement on first use
        final class StatementInitializer extends vi.k_2 implements ui.a_2 {
            @Override
            public final Object invoke() {
                SharedSqliteStatement statement = SharedSqliteStatement.this;
                String query = statement.createQuery();
                return statement.database.e(query);
            }

            public StatementInitializer() {
                super(0);
            }
        }
        this.lazyStatement = ii.f_2.b(new StatementInitializer());
    }

    public abstract String createQuery();

    // Hands out the cached statement when it is free, otherwise compiles a fresh one
    public final n4.f_2 acquire() {
        j4.t_2 roomDatabase = this.database;
        roomDatabase.a();
        return this.inUse.compareAndSet(false, true) ? (n4.f_2) this.lazyStatement.getValue() : roomDatabase.e(createQuery());
    }

    public final void release(n4.f_2 supportSQLiteStatement) {
        vi.i_2.f(supportSQLiteStatement, "statement");
        // This is an identity check, so releasing a separately built statement leaves inUse
        // untouched.
        if (supportSQLiteStatement == ((n4.f_2) this.lazyStatement.getValue())) {
            this.inUse.set(false);
        }
    }
}
