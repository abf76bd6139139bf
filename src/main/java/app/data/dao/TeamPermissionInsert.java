/*
 * Writes one TeamPermission into TeamPermission with INSERT OR REPLACE: two integer ids, four
 * flags stored as 1 or 0, and a nullable editScores. UserDaoImpl keeps one instance as its team
 * permission writer.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenrolin.mobile.data.entity.TeamPermission;

public final class TeamPermissionInsert extends EntityInsertionAdapter {
    public TeamPermissionInsert(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `TeamPermission` (`programPermissionId`,`teamId`,`canEditCheckIn`,`canManageRegistrationFields`,`isStaffMember`,`viewTeamRoster`,`editScores`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        TeamPermission entity = (TeamPermission) o;
        Integer _tmp;
        stmt.bindLong(1, entity.getProgramPermissionId());
        stmt.bindLong(2, entity.getTeamId());
        stmt.bindLong(3, entity.getCanEditCheckIn() ? 1L : 0L);
        stmt.bindLong(4, entity.getCanManageRegistrationFields() ? 1L : 0L);
        stmt.bindLong(5, entity.isStaffMember() ? 1L : 0L);
        stmt.bindLong(6, entity.getViewTeamRoster() ? 1L : 0L);
        // editScores keeps three states in its column: null binds NULL, true binds 1 and false
        // binds 0. The readers in UserDaoImpl turn them back into null, true and false, so an
        // unset value stays apart from false.
        if (entity.getEditScores() == null) {
            _tmp = null;
        } else {
            _tmp = Integer.valueOf(entity.getEditScores().booleanValue() ? 1 : 0);
        }
        if (_tmp == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, _tmp.intValue());
        }
    }
}
