/*
 * Implements StandingsDao on Room for RalreRel rows. The constructor prepares an insert adapter
 * and two shared delete statements. Each write method wraps its work in a Callable that runs
 * inside a transaction and passes it to CoroutinesRoom.execute, which completes the caller's
 * Continuation. observeStandings instead binds a query and returns a Flow tied to the RalreRel
 * table. Each row's standings list is written to its column as JSON through Gson.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.fenrolin.mobile.data.entity.Standings;
import com.fenrolin.mobile.data.entity.RalreRel;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.util.CommonUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StandingsDaoImpl implements StandingsDao {
   public final RoomDatabase database;
   public final EntityInsertionAdapter insertAdapter;
   public final DeleteStandingsByProgramStatement deleteByProgramStatement;
   public final DeleteAllStandingsStatement deleteAllStatement;
   public final CommonUtils converters = new CommonUtils();

   public StandingsDaoImpl(RoomDatabase database) {
      super();
      this.database = database;
      // Binds one RalreRel to the 13 placeholders of the insert. Indexes 1 to 13 must stay in
      // the order of the column list in createQuery.
      this.insertAdapter = new EntityInsertionAdapter(database) {
   @Override
   public void bind(SupportSQLiteStatement stmt, Object value) {
      var entity = (RalreRel) value;
      // Primitive fields (id, programId, siteId, orgAccountId, rank) are bound directly; nullable
      // fields bind NULL when absent.
      stmt.bindLong(1, entity.getId());
      if (entity.getName() == null) {
         stmt.bindNull(2);
      } else {
         stmt.bindString(2, entity.getName());
      }
      if (entity.getDivisionId() == null) {
         stmt.bindNull(3);
      } else {
         // divisionId is boxed, so it is checked for null before being unboxed for bindLong.
         stmt.bindLong(3, entity.getDivisionId());
      }
      if (entity.getDivisionName() == null) {
         stmt.bindNull(4);
      } else {
         stmt.bindString(4, entity.getDivisionName());
      }
      if (entity.getProgramName() == null) {
         stmt.bindNull(5);
      } else {
         stmt.bindString(5, entity.getProgramName());
      }
      if (entity.getProgramType() == null) {
         stmt.bindNull(6);
      } else {
         stmt.bindString(6, entity.getProgramType());
      }
      stmt.bindLong(7, entity.getProgramId());
      if (entity.getAvatar() == null) {
         stmt.bindNull(8);
      } else {
         stmt.bindString(8, entity.getAvatar());
      }
      stmt.bindLong(9, entity.getSiteId());
      stmt.bindLong(10, entity.getOrgAccountId());
      stmt.bindLong(11, entity.getRank());
      // The standings list is stored as a JSON string
      List<Standings> standingsList = entity.getStandings();
      String _tmp;
      if (standingsList == null) {
         _tmp = null;
      } else {
         // A new Gson is made for each entity; the TypeToken supplies the element type that
         // erasure removes from the List.
         Gson gson = new Gson();
         Type type = new StandingsListType().getType();
         StringWriter writer = new StringWriter();
         try {
            gson.toJson(standingsList, type, gson.newJsonWriter(writer));
         } catch (IOException e) {
            // bind cannot throw a checked IOException, so it is rethrown as the unchecked
            // JsonIOException.
            throw new JsonIOException(e);
         }
         _tmp = writer.toString();
      }
      // A null list is stored as NULL, while an empty list becomes the JSON text of an empty
      // array.
      if (_tmp == null) {
         stmt.bindNull(12);
      } else {
         stmt.bindString(12, _tmp);
      }
      if (entity.getSport() == null) {
         stmt.bindNull(13);
      } else {
         stmt.bindString(13, entity.getSport());
      }
   }

   @Override
   public String createQuery() {
      // OR REPLACE means that a row conflicting on a key is replaced instead of failing the
      // insert.
      return "INSERT OR REPLACE INTO `RalreRel` (`id`,`name`,`divisionId`,`divisionName`,`programName`,`programType`,`programId`,`avatar`,`siteId`,`orgAccountId`,`rank`,`standings`,`sport`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
};
      this.deleteAllStatement = new DeleteAllStandingsStatement(database);
      this.deleteByProgramStatement = new DeleteStandingsByProgramStatement(database);
   }

   @Override
   public Object insertStandings(final List<RalreRel> standings,
         final Continuation<? super Unit> $completion) {
      // Returns whatever CoroutinesRoom.execute returns, which can be a suspension marker rather
      // than Unit.
      return
            CoroutinesRoom.execute(database, true,
                    new Callable() {
                       @Override
                       public  Object call() {
                          // The whole list is inserted in one transaction, so a failure on any
                          // entity, such as a JSON error, leaves none of them stored.
                          database.beginTransaction();
                          try {
                             insertAdapter.insert(standings);
                             database.setTransactionSuccessful();
                             return Unit.INSTANCE;
                          } finally {
                             database.endTransaction();
                          }
                       }
                    }, $completion);
   }

   @Override
   public Object deleteStandingsForProgram(final int siteId, final int programId,
         final Continuation<? super Unit> $completion) {
      return
            CoroutinesRoom.execute(database, true,
                    new Callable() {
                       @Override
                       public  Object call() {
                          final var deleteByProgramStatement = StandingsDaoImpl.this.deleteByProgramStatement;
                          // acquire hands out the shared compiled statement, which must be
                          // released in finally so it can be reused.
                          final var stmt = deleteByProgramStatement.acquire();
                          // These indexes follow the placeholders in
                          // DeleteStandingsByProgramStatement: siteId first, then programId.
                          stmt.bindLong(1, siteId);
                          stmt.bindLong(2, programId);
                          database.beginTransaction();
                          try {
                             // The count of deleted rows is discarded, and deleting zero rows
                             // still succeeds.
                             stmt.executeUpdateDelete();
                             database.setTransactionSuccessful();
                             return Unit.INSTANCE;
                          } finally {
                             database.endTransaction();
                             // The statement is released after the transaction ends, even when the
                             // delete throws.
                             deleteByProgramStatement.release(stmt);
                          }
                       }
                    }, $completion);
   }

   @Override
   public Object deleteAllStandings(final Continuation<? super Unit> $completion) {
      return
            CoroutinesRoom.execute(database, true,
                    new Callable() {
                       @Override
                       public  Object call() {
                          final var deleteAllStatement = StandingsDaoImpl.this.deleteAllStatement;
                          // There are no arguments to bind, so the statement runs as acquired.
                          final var stmt = deleteAllStatement.acquire();
                          database.beginTransaction();
                          try {
                             stmt.executeUpdateDelete();
                             database.setTransactionSuccessful();
                             return Unit.INSTANCE;
                          } finally {
                             database.endTransaction();
                             deleteAllStatement.release(stmt);
                          }
                       }
                    }, $completion);
   }

   @Override
   public Flow observeStandings(final int siteId, final int programId) {
      // The query has two arguments, bound at indexes 1 and 2 below.
      final var _statement = RoomSQLiteQuery.acquire("SELECT * FROM RalreRel WHERE siteId = ? AND programId = ?", 2);
      _statement.bindLong(1, siteId);
      _statement.bindLong(2, programId);
      // The Flow runs RalreRelQuery again whenever Room reports that the RalreRel table has
      // changed, and the true argument runs each read in a transaction.
      return
            CoroutinesRoom.createFlow(
                    database, true,
                    new String[]{"RalreRel"}, new RalreRelQuery(this, _statement));
   }
}
