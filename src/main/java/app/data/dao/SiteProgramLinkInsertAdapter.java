/*
 * Supplies the SQL and binding for writing SiteProgramLink rows with INSERT OR REPLACE. Room calls
 * bind once for each entity passed to insert, and the columns match those SiteDaoImpl reads in
 * fetchSiteProgramLinks.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenrolin.mobile.data.entity.SiteProgramLink;

public final class SiteProgramLinkInsertAdapter extends EntityInsertionAdapter {

    public SiteProgramLinkInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `SiteProgramLink` (`siteId`,`programName`,`programUrl`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        SiteProgramLink entity = (SiteProgramLink) o;
        // The siteId is bound as a long, while the program name and URL become SQL NULL when
        // absent, since bindString does not accept null.
        statement.bindLong(1, entity.getSiteId());
        if (entity.getProgramName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getProgramName());
        }
        if (entity.getProgramUrl() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getProgramUrl());
        }
    }
}
