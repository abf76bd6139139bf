package app.data.dao;

import com.fenrolin.mobile.data.entity.UserProgramLink;

/**
 * Writes siteId, userId, programName and programUrl. A null name or url is stored as NULL, and a
 * row with a conflicting key is replaced.
 */
public final class UserProgramLinkInsert extends j4.h_2 {
    public UserProgramLinkInsert(j4.t_2 __db) {
        super(__db, 1);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `UserProgramLink` (`siteId`,`userId`,`programName`,`programUrl`) VALUES (?,?,?,?)";
    }

    @Override
    public final void d(n4.f_2 stmt, Object o) {
        UserProgramLink entity = (UserProgramLink) o;
        stmt.G(1, entity.getSiteId());
        stmt.G(2, entity.getUserId());
        if (entity.getProgramName() == null) {
            stmt.s0(3);
        } else {
            stmt.n(3, entity.getProgramName());
        }
        if (entity.getProgramUrl() == null) {
            stmt.s0(4);
        } else {
            stmt.n(4, entity.getProgramUrl());
        }
    }
}
