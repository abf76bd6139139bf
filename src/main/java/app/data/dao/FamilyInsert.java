package app.data.dao;

import com.fenrolin.mobile.data.entity.Family;

/**
 * An insert-or-replace adapter for Family. nullif turns a familyId of 0 into NULL, so 0 is never
 * written as an id. A null name is stored as NULL.
 */
public final class FamilyInsert extends j4.h_2 {
    public FamilyInsert(j4.t_2 __db) {
        super(__db, 1);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `Family` (`familyId`,`siteId`,`name`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void d(n4.f_2 stmt, Object o) {
        Family entity = (Family) o;
        stmt.G(1, entity.getFamilyId());
        stmt.G(2, entity.getSiteId());
        if (entity.getName() == null) {
            stmt.s0(3);
        } else {
            stmt.n(3, entity.getName());
        }
    }
}
