/*
 * Writes a UserProgramLink's siteId, userId, programName and programUrl into UserProgramLink. With
 * INSERT OR REPLACE, a conflicting row overwrites the stored one, and insertUserProgramLinks runs
 * this adapter over a whole list in one transaction.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenrolin.mobile.data.entity.UserProgramLink;

public final class UserProgramLinkInsert extends EntityInsertionAdapter {
    public UserProgramLinkInsert(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `UserProgramLink` (`siteId`,`userId`,`programName`,`programUrl`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        UserProgramLink entity = (UserProgramLink) o;
        stmt.bindLong(1, entity.getSiteId());
        stmt.bindLong(2, entity.getUserId());
        // The program name and URL may be null, and each of them then gets bindNull instead of
        // bindString.
        if (entity.getProgramName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getProgramName());
        }
        if (entity.getProgramUrl() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getProgramUrl());
        }
    }
}
