/*
 * Maps every row of a roster query into a RosterUser and returns them in cursor order. Plain text
 * columns are copied with NULL kept as null, two enum columns are rebuilt from stored ordinals,
 * and two JSON text columns are parsed with Gson into ProfileProperty lists. A failed JSON parse
 * falls back to a shared empty list instead of failing the query, while a bad enum ordinal still
 * throws. The cursor is closed either way, and the statement is released from finalize.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.google.gson.Gson;
import com.fenrolin.mobile.data.api.response.ProfileProperty;
import com.fenrolin.mobile.data.entity.RosterUser;
import com.fenrolin.mobile.data.model.Gender;
import com.fenrolin.mobile.data.model.InvoiceStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RosterUserQuery implements Callable {
    public final TeamRosterDao dao;
    public final RoomSQLiteQuery statement;

    @Override
    public final Object call() {
        // This one immutable empty list is shared by every row whose JSON is missing or malformed,
        // and callers cannot add to it.
        java.util.List emptyList = java.util.Collections.emptyList();
        Cursor _cursor = DBUtil.query(dao.database, statement, false);
        ArrayList _result;
        try {
            // Twenty-one columns are resolved by name up front, and a missing one throws before
            // any row is read.
            int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
            int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
            int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
            int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
            int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfMembershipStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "membershipStatus");
            int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
            int _cursorIndexOfInvoiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceStatus");
            int _cursorIndexOfPaymentStatusDeadlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatusDeadlineStatus");
            int _cursorIndexOfBalanceDueAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceDueAmount");
            int _cursorIndexOfPastDueAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "pastDueAmount");
            int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAmount");
            int _cursorIndexOfJerseyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "jerseyNumber");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfRegistrationProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationProperties");
            int _cursorIndexOfProfileProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "profileProperties");
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
                int _tmpTeamId = _cursor.getInt(_cursorIndexOfTeamId);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                String _tmpRole = _cursor.isNull(_cursorIndexOfRole) ? null : _cursor.getString(_cursorIndexOfRole);
                String _tmpAvatarUrl = _cursor.isNull(_cursorIndexOfAvatarUrl) ? null : _cursor.getString(_cursorIndexOfAvatarUrl);
                String _tmpEmail = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
                String _tmpMobileNumber = _cursor.isNull(_cursorIndexOfMobileNumber) ? null : _cursor.getString(_cursorIndexOfMobileNumber);
                String _tmpBirthDate = _cursor.isNull(_cursorIndexOfBirthDate) ? null : _cursor.getString(_cursorIndexOfBirthDate);
                // Enums are stored by ordinal, -1 standing for null
                int _tmpGenderOrdinal = _cursor.getInt(_cursorIndexOfGender);
                // The column is read with getInt and no isNull check. A stored value of 1 gives
                // the second Gender constant. Any value other than -1 that falls outside 0 to
                // values().length - 1 throws ArrayIndexOutOfBoundsException and aborts the whole
                // query.
                Gender _tmpGender = _tmpGenderOrdinal == -1 ? null : Gender.values()[_tmpGenderOrdinal];
                String _tmpAddress = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
                String _tmpMembershipStatus = _cursor.isNull(_cursorIndexOfMembershipStatus) ? null : _cursor.getString(_cursorIndexOfMembershipStatus);
                String _tmpMemberId = _cursor.isNull(_cursorIndexOfMemberId) ? null : _cursor.getString(_cursorIndexOfMemberId);
                int _tmpInvoiceStatusOrdinal = _cursor.getInt(_cursorIndexOfInvoiceStatus);
                // The ordinal rule for gender applies here too: -1 gives null and 0 gives the
                // first InvoiceStatus constant.
                InvoiceStatus _tmpInvoiceStatus = _tmpInvoiceStatusOrdinal == -1 ? null : InvoiceStatus.values()[_tmpInvoiceStatusOrdinal];
                String _tmpPaymentStatusDeadlineStatus = _cursor.isNull(_cursorIndexOfPaymentStatusDeadlineStatus) ? null : _cursor.getString(_cursorIndexOfPaymentStatusDeadlineStatus);
                // Amounts are kept as text exactly as stored, and no numeric parsing happens here.
                String _tmpBalanceDueAmount = _cursor.isNull(_cursorIndexOfBalanceDueAmount) ? null : _cursor.getString(_cursorIndexOfBalanceDueAmount);
                String _tmpPastDueAmount = _cursor.isNull(_cursorIndexOfPastDueAmount) ? null : _cursor.getString(_cursorIndexOfPastDueAmount);
                String _tmpPaidAmount = _cursor.isNull(_cursorIndexOfPaidAmount) ? null : _cursor.getString(_cursorIndexOfPaidAmount);
                String _tmpJerseyNumber = _cursor.isNull(_cursorIndexOfJerseyNumber) ? null : _cursor.getString(_cursorIndexOfJerseyNumber);
                String _tmpPosition = _cursor.isNull(_cursorIndexOfPosition) ? null : _cursor.getString(_cursorIndexOfPosition);
                String _tmpRegistrationPropsJson = _cursor.isNull(_cursorIndexOfRegistrationProperties) ? null : _cursor.getString(_cursorIndexOfRegistrationProperties);
                List registrationProperties;
                try {
                    Gson _gson = new Gson();
                    // Gson returns null for a null JSON string, so a NULL column makes the
                    // Arrays.asList call below throw a NullPointerException, which the catch turns
                    // into the empty list. Malformed JSON ends the same way, through Gson's parse
                    // exception.
                    Object parsed = _gson.fromJson(_tmpRegistrationPropsJson, ProfileProperty[].class);
                    // Arrays.asList wraps the parsed array in a fixed-size list whose elements can
                    // be set but not added or removed.
                    registrationProperties = java.util.Arrays.asList((Object[]) parsed);
                } catch (Exception e) {
                    // Catching Exception here means a bad row loses only its properties, not the
                    // whole result.
                    registrationProperties = emptyList;
                }
                String _tmpProfilePropsJson = _cursor.isNull(_cursorIndexOfProfileProperties) ? null : _cursor.getString(_cursorIndexOfProfileProperties);
                List profileProperties;
                try {
                    // Null and malformed input are handled as for registrationProperties, and
                    // either case yields the shared empty list.
                    Object parsed = new Gson().fromJson(_tmpProfilePropsJson, ProfileProperty[].class);
                    profileProperties = java.util.Arrays.asList((Object[]) parsed);
                } catch (Exception e) {
                    profileProperties = emptyList;
                }
                // The argument order must match the RosterUser constructor exactly. Many
                // neighbouring parameters are Strings, so a swap would still compile and would
                // silently put data in the wrong fields.
                _result.add(new RosterUser(_tmpSiteId, _tmpTeamId, _tmpName, _tmpRole, _tmpAvatarUrl, _tmpEmail, _tmpMobileNumber, _tmpBirthDate, _tmpGender, _tmpAddress, _tmpMembershipStatus, _tmpMemberId, _tmpInvoiceStatus, _tmpPaymentStatusDeadlineStatus, _tmpBalanceDueAmount, _tmpPastDueAmount, _tmpPaidAmount,
                        _tmpJerseyNumber, _tmpPosition, registrationProperties, profileProperties));
            }
        } finally {
            _cursor.close();
        }
        return _result;
    }

    public RosterUserQuery(TeamRosterDao teamRosterDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = teamRosterDao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        // The pooled query is released only at garbage collection, which keeps call() repeatable.
        this.statement.release();
    }
}
