/*
 * Reads standings rows into RalreRel values and decodes the standings column from JSON text with
 * Gson. Column positions are looked up by name once. Each row is then read into local values and
 * passed to the RalreRel constructor in a fixed order. The whole read runs in one transaction on
 * the DAO's database. Nullable text and divisionId become null for SQL NULL, while id, programId,
 * siteId, orgAccountId and rank are read as plain ints.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.fenrolin.mobile.data.entity.RalreRel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps every row of the standings query to a RalreRel. The bound query is released only in
 * finalize, so call can run more than once with the same arguments.
 */
public final class RalreRelQuery implements Callable {
    public final StandingsDaoImpl dao;
    public final RoomSQLiteQuery query;

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        // The transaction is marked successful only after all rows are mapped. A failed column
        // lookup or JSON parse ends it without that mark.
        roomDatabase.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(roomDatabase, this.query, false);
            try {
                // getColumnIndexOrThrow throws if any of these names is absent from the result, so
                // the query must select every listed column.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int divisionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "divisionId");
                int divisionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "divisionName");
                int programNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programName");
                int programTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programType");
                int programIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programId");
                int avatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
                int siteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "siteId");
                int orgAccountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orgAccountId");
                int rankIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
                int standingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "standings");
                int sportIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sport");
                // Capacity is preset to the row count, so the list doesn't grow during the loop.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(idIndex);
                    String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    // divisionId is boxed, so SQL NULL stays distinct from 0.
                    Integer divisionId = cursor.isNull(divisionIdIndex) ? null : Integer.valueOf(cursor.getInt(divisionIdIndex));
                    String divisionName = cursor.isNull(divisionNameIndex) ? null : cursor.getString(divisionNameIndex);
                    String programName = cursor.isNull(programNameIndex) ? null : cursor.getString(programNameIndex);
                    String programType = cursor.isNull(programTypeIndex) ? null : cursor.getString(programTypeIndex);
                    int programId = cursor.getInt(programIdIndex);
                    String avatar = cursor.isNull(avatarIndex) ? null : cursor.getString(avatarIndex);
                    int siteId = cursor.getInt(siteIdIndex);
                    int orgAccountId = cursor.getInt(orgAccountIdIndex);
                    int rank = cursor.getInt(rankIndex);
                    String standingsJson = cursor.isNull(standingsIndex) ? null : cursor.getString(standingsIndex);
                    this.dao.converters.getClass();
                    // The standings column holds a JSON array
                    List standings;
                    // SQL NULL in standings gives a null list rather than an empty one, while the
                    // text [] gives an empty list.
                    if (standingsJson == null) {
                        standings = null;
                    } else {
                        Gson gson = new Gson();
                        // The TypeToken subclass carries the generic element type, so Gson builds
                        // a typed list rather than one of raw maps.
                        Type type = new StandingsListTypeToken().getType();
                        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<Standings?>?>() {}.type");
                        // Malformed JSON makes Gson throw here, which aborts the whole call and
                        // its transaction.
                        standings = (List) gson.fromJson(standingsJson, type);
                    }
                    String sport = cursor.isNull(sportIndex) ? null : cursor.getString(sportIndex);
                    // The argument order must match the RalreRel constructor: standings comes just
                    // before sport, which is last.
                    arrayList.add(new RalreRel(id, name, divisionId, divisionName, programName, programType, programId, avatar, siteId, orgAccountId, rank, standings, sport));
                }
                roomDatabase.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public RalreRelQuery(StandingsDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
}
