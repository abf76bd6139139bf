/*
 * Writes one Team through the DAO's __teamInsertAdapter and returns s_2.a. Nested finally blocks
 * make adapter.c(_stmt) and then __db.m() run even when an earlier call throws. __db.q() is
 * reached only if every step before it succeeded.
 */
package app.data.dao;

import com.fenrolin.mobile.data.entity.Team;

import ii.s_2;

import java.util.concurrent.Callable;

public final class TeamInsertCallable implements Callable<s_2> {
    public final TeamRosterDao dao;
    public final Team team;

    @Override // java.util.concurrent.Callable
    public s_2 call() {
        this.dao.__db.c();
        try {
            j4.h_2 adapter = this.dao.__teamInsertAdapter;
            n4.f_2 _stmt = adapter.a();
            try {
                adapter.d(_stmt, this.team);
                _stmt.p();
            } finally {
                adapter.c(_stmt);
            }
            this.dao.__db.q();
            return s_2.a;
        } finally {
            this.dao.__db.m();
        }
    }

    public TeamInsertCallable(final TeamRosterDao dao, final Team team) {
        this.dao = dao;
        this.team = team;
    }
}
