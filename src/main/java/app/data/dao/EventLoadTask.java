/*
 * Reads at most one event row from a prepared Room query and turns it into an Event. The query
 * runs against the dao's database and each expected column is looked up by name once. The first
 * row, if there is one, is then converted field by field, using the dao's typeConverters for keys,
 * enum codes, times, the zone and the id list. The cursor is closed once mapping ends or fails,
 * while the query stays alive until the task itself is finalized, so one task can run it again.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.fenrolin.mobile.data.entity.Event;
import com.fenrolin.mobile.data.model.EventKey;
import com.fenrolin.mobile.data.model.EventState;
import com.fenrolin.mobile.data.model.EventType;
import com.fenrolin.mobile.data.model.LocationKey;
import com.fenrolin.mobile.data.model.ProgramKey;
import com.fenrolin.mobile.data.model.TeamKey;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;
import java.util.concurrent.Callable;

public final class EventLoadTask implements Callable<Event> {
    public final EventDaoImpl dao;
    /**
     * Owned by this task; call() never releases it, so the same bound query can be run on every
     * call until finalize.
     */
    public final RoomSQLiteQuery statement;

    public EventLoadTask(EventDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // Releases the query once this task is collected
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Event call() {
        // Runs outside a transaction, since there is only this one read and no second query has to
        // agree with it.
        Cursor mTextureName = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // Each index is resolved by name up front; getColumnIndexOrThrow throws if the query
            // result lacks a column, so a query that selects fewer columns fails here before any
            // row is read.
            int _cursorIndexOfEventKey = CursorUtil.getColumnIndexOrThrow(mTextureName, "eventKey");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(mTextureName, "userId");
            int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(mTextureName, "eventType");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(mTextureName, "title");
            int _cursorIndexOfTeamKey = CursorUtil.getColumnIndexOrThrow(mTextureName, "teamKey");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(mTextureName, "description");
            int _cursorIndexOfEventState = CursorUtil.getColumnIndexOrThrow(mTextureName, "eventState");
            // _cursorIndexOfDateTime points at the "date" column, which is read below as a count
            // of days, not as a timestamp.
            int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(mTextureName, "date");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(mTextureName, "startTime");
            int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(mTextureName, "endTime");
            int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(mTextureName, "timeZone");
            int _cursorIndexOfIsRecurringEvent = CursorUtil.getColumnIndexOrThrow(mTextureName, "isRecurringEvent");
            int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(mTextureName, "organizationId");
            int _cursorIndexOfOrganizationName = CursorUtil.getColumnIndexOrThrow(mTextureName, "organizationName");
            int _cursorIndexOfProgramKey = CursorUtil.getColumnIndexOrThrow(mTextureName, "programKey");
            int _cursorIndexOfLocationKey = CursorUtil.getColumnIndexOrThrow(mTextureName, "locationKey");
            int _cursorIndexOfSubLocationId = CursorUtil.getColumnIndexOrThrow(mTextureName, "subLocationId");
            int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(mTextureName, "siteId");
            int _cursorIndexOfUserFamilyIds = CursorUtil.getColumnIndexOrThrow(mTextureName, "userFamilyIds");
            int _cursorIndexOfProgramDescription = CursorUtil.getColumnIndexOrThrow(mTextureName, "programDescription");
            int _cursorIndexOfProgramStartDate = CursorUtil.getColumnIndexOrThrow(mTextureName, "programStartDate");
            int _cursorIndexOfProgramEndDate = CursorUtil.getColumnIndexOrThrow(mTextureName, "programEndDate");
            int _cursorIndexOfMasterProgramId = CursorUtil.getColumnIndexOrThrow(mTextureName, "masterProgramId");
            int _cursorIndexOfMasterProgramType = CursorUtil.getColumnIndexOrThrow(mTextureName, "masterProgramType");
            int _cursorIndexOfMasterProgramName = CursorUtil.getColumnIndexOrThrow(mTextureName, "masterProgramName");
            int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(mTextureName, "label");
            int _cursorIndexOfPrevGame1Label = CursorUtil.getColumnIndexOrThrow(mTextureName, "prevGame1Label");
            int _cursorIndexOfPrevGame2Label = CursorUtil.getColumnIndexOrThrow(mTextureName, "prevGame2Label");
            int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(mTextureName, "readOnly");
            // Stays null when the cursor has no rows, so a missing event gives the caller null
            // rather than an exception.
            Event _result = null;
            // Only the first row is mapped; any further rows the query returns are ignored.
            if (mTextureName.moveToFirst()) {
                String _tmp;
                LocalDate _tmpI;
                LocalDateTime _tmpJ;
                LocalDateTime _tmpK;
                ZoneId _tmpL;
                boolean _tmpM;
                String _tmp_1;
                ProgramKey _tmpN;
                LocationKey _tmpO;
                Integer _tmpP;
                List<Integer> _tmpR;
                String _tmp_2;
                LocalDateTime _tmpS;
                LocalDateTime _tmpT;
                Integer _tmpU;
                String _tmp_3;
                String _tmp_4;
                String _tmp_5;
                String _tmp_6;
                String _tmp_7;
                boolean _tmp_8;
                // A NULL event key reaches parseEventKey as Java null, so the converter decides
                // how a missing key is handled.
                if (mTextureName.isNull(_cursorIndexOfEventKey)) {
                    _tmp = null;
                } else {
                    _tmp = mTextureName.getString(_cursorIndexOfEventKey);
                }
                EventKey _tmpD = this.dao.typeConverters.parseEventKey(_tmp);
                // userId, eventType, eventState, organizationId and siteId are read with no null
                // check, so these columns are expected to hold values; the enum codes reach the
                // converters as plain ints.
                int _tmpE = mTextureName.getInt(_cursorIndexOfUserId);
                EventType _tmpF = this.dao.typeConverters.eventTypeOf(mTextureName.getInt(_cursorIndexOfEventType));
                String _tmpG = null;
                if (!mTextureName.isNull(_cursorIndexOfTitle)) {
                    _tmpG = mTextureName.getString(_cursorIndexOfTitle);
                }
                // Nullable text keys use the isNull-then-getString pattern so that SQL NULL
                // reaches the converter as Java null.
                TeamKey _tmpH = this.dao.typeConverters.parseTeamKey(mTextureName.isNull(_cursorIndexOfTeamKey) ? null : mTextureName.getString(_cursorIndexOfTeamKey));
                String _tmpInterfaceDir = null;
                if (!mTextureName.isNull(_cursorIndexOfDescription)) {
                    _tmpInterfaceDir = mTextureName.getString(_cursorIndexOfDescription);
                }
                EventState _tmpEvent_code = this.dao.typeConverters.eventStateOf(mTextureName.getInt(_cursorIndexOfEventState));
                // The value counts days from 1970-01-01: 0 maps to 1970-01-01 and 365 to
                // 1971-01-01.
                _tmpI = LocalDate.ofEpochDay(mTextureName.getLong(_cursorIndexOfDateTime));
                // Start and end times are stored as longs and handed to fromEpochSeconds;
                // programStartDate and programEndDate below go through the same converter.
                _tmpJ = this.dao.typeConverters.fromEpochSeconds(mTextureName.getLong(_cursorIndexOfStartTime));
                _tmpK = this.dao.typeConverters.fromEpochSeconds(mTextureName.getLong(_cursorIndexOfEndTime));
                // A NULL timeZone reaches parseZoneId as null, so the converter chooses what a
                // missing zone becomes.
                _tmpL = this.dao.typeConverters.parseZoneId(mTextureName.isNull(_cursorIndexOfTimeZone) ? null : mTextureName.getString(_cursorIndexOfTimeZone));
                // SQLite has no boolean type, so any non-zero int counts as true: 1 or 2 give true
                // and only 0 gives false.
                if (mTextureName.getInt(_cursorIndexOfIsRecurringEvent) != 0) {
                    _tmpM = true;
                } else {
                    _tmpM = false;
                }
                int _tmpToTime = mTextureName.getInt(_cursorIndexOfOrganizationId);
                if (mTextureName.isNull(_cursorIndexOfOrganizationName)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = mTextureName.getString(_cursorIndexOfOrganizationName);
                }
                _tmpN = this.dao.typeConverters.parseProgramKey(mTextureName.isNull(_cursorIndexOfProgramKey) ? null : mTextureName.getString(_cursorIndexOfProgramKey));
                _tmpO = this.dao.typeConverters.parseLocationKey(mTextureName.isNull(_cursorIndexOfLocationKey) ? null : mTextureName.getString(_cursorIndexOfLocationKey));
                // Boxing into Integer keeps SQL NULL distinct from 0 for subLocationId;
                // masterProgramId below does the same.
                if (mTextureName.isNull(_cursorIndexOfSubLocationId)) {
                    _tmpP = null;
                } else {
                    _tmpP = Integer.valueOf(mTextureName.getInt(_cursorIndexOfSubLocationId));
                }
                int _tmpToDay = mTextureName.getInt(_cursorIndexOfSiteId);
                // userFamilyIds is stored as one string and parseIntList turns it into the list of
                // ints.
                _tmpR = this.dao.typeConverters.parseIntList(mTextureName.isNull(_cursorIndexOfUserFamilyIds) ? null : mTextureName.getString(_cursorIndexOfUserFamilyIds));
                if (mTextureName.isNull(_cursorIndexOfProgramDescription)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = mTextureName.getString(_cursorIndexOfProgramDescription);
                }
                _tmpS = this.dao.typeConverters.fromEpochSeconds(mTextureName.getLong(_cursorIndexOfProgramStartDate));
                _tmpT = this.dao.typeConverters.fromEpochSeconds(mTextureName.getLong(_cursorIndexOfProgramEndDate));
                if (mTextureName.isNull(_cursorIndexOfMasterProgramId)) {
                    _tmpU = null;
                } else {
                    _tmpU = Integer.valueOf(mTextureName.getInt(_cursorIndexOfMasterProgramId));
                }
                if (mTextureName.isNull(_cursorIndexOfMasterProgramType)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = mTextureName.getString(_cursorIndexOfMasterProgramType);
                }
                if (mTextureName.isNull(_cursorIndexOfMasterProgramName)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = mTextureName.getString(_cursorIndexOfMasterProgramName);
                }
                if (mTextureName.isNull(_cursorIndexOfLabel)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = mTextureName.getString(_cursorIndexOfLabel);
                }
                if (mTextureName.isNull(_cursorIndexOfPrevGame1Label)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = mTextureName.getString(_cursorIndexOfPrevGame1Label);
                }
                if (mTextureName.isNull(_cursorIndexOfPrevGame2Label)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = mTextureName.getString(_cursorIndexOfPrevGame2Label);
                }
                // readOnly follows the same non-zero-is-true rule as isRecurringEvent.
                if (mTextureName.getInt(_cursorIndexOfReadOnly) != 0) {
                    _tmp_8 = true;
                } else {
                    _tmp_8 = false;
                }
                // The Event constructor is positional, so its arguments must stay in the same
                // order as its fields; adding or moving a column means changing the lookups, the
                // reads and this call together.
                _result = new Event(_tmpD, _tmpE, _tmpF, _tmpG, _tmpH, _tmpInterfaceDir, _tmpEvent_code, _tmpI, _tmpJ, _tmpK, _tmpL, _tmpM, _tmpToTime, _tmp_1, _tmpN, _tmpO, _tmpP, _tmpToDay, _tmpR, _tmp_2, _tmpS, _tmpT, _tmpU, _tmp_3, _tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_8);
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even when a converter or column lookup throws;
            // the statement itself is kept for later calls.
            mTextureName.close();
        }
    }
}
