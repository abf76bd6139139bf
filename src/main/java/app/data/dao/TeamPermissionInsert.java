package app.data.dao;

import com.fenrolin.mobile.data.entity.TeamPermission;

/**
 * An insert-or-replace adapter for TeamPermission. It binds all seven columns in the order the
 * readers select them.
 */
public final class TeamPermissionInsert extends j4.h_2 {
    public TeamPermissionInsert(j4.t_2 __db) {
        super(__db, 1);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `TeamPermission` (`programPermissionId`,`teamId`,`canEditCheckIn`,`canManageRegistrationFields`,`isStaffMember`,`viewTeamRoster`,`editScores`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(n4.f_2 stmt, Object o) {
        TeamPermission entity = (TeamPermission) o;
        Integer _tmp;
        stmt.G(1, entity.getProgramPermissionId());
        stmt.G(2, entity.getTeamId());
        stmt.G(3, entity.getCanEditCheckIn() ? 1L : 0L);
        stmt.G(4, entity.getCanManageRegistrationFields() ? 1L : 0L);
        stmt.G(5, entity.isStaffMember() ? 1L : 0L);
        stmt.G(6, entity.getViewTeamRoster() ? 1L : 0L);
        // editScores keeps three states: null is stored as NULL, true as 1 and false as 0. The
        // readers map them back the same way.
        if (entity.getEditScores() == null) {
            _tmp = null;
        } else {
            _tmp = Integer.valueOf(entity.getEditScores().booleanValue() ? 1 : 0);
        }
        if (_tmp == null) {
            stmt.s0(7);
        } else {
            stmt.G(7, _tmp.intValue());
        }
    }
}
