/*
 * Declares standings operations on RalreRel rows: a suspending insert, delete all, delete for one
 * site and program, and a Flow observing that pair's rows.
 */
package app.data.dao;

import com.fenrolin.mobile.data.entity.RalreRel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface StandingsDao {
   Object insertStandings(List<RalreRel> standings, Continuation<? super Unit> continuation);

   Object deleteAllStandings(Continuation<? super Unit> continuation);

   Object deleteStandingsForProgram(int siteId, int programId, Continuation<? super Unit> continuation);

   Flow observeStandings(int siteId, int programId);
}
