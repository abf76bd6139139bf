/*
 * Writes a Family's familyId, siteId and name into Family with INSERT OR REPLACE; UserDaoImpl
 * keeps one instance as its family insertion adapter.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenrolin.mobile.data.entity.Family;

public final class FamilyInsert extends EntityInsertionAdapter {
    public FamilyInsert(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns a bound familyId of 0 into SQL NULL and passes any other value
        // through unchanged, so 0 stands for "no id given".
        return "INSERT OR REPLACE INTO `Family` (`familyId`,`siteId`,`name`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        Family entity = (Family) o;
        stmt.bindLong(1, entity.getFamilyId());
        stmt.bindLong(2, entity.getSiteId());
        if (entity.getName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getName());
        }
    }
}
