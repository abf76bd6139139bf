/*
 * Supplies the SQL and the binding Room uses to write Site rows. insert compiles createQuery's
 * statement and calls bind once for each entity, and a row that conflicts on a key replaces the
 * existing one. SiteDaoImpl reads these columns back in getSite and getSitesForUsers.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenrolin.mobile.data.entity.Site;

public final class SiteInsertAdapter extends EntityInsertionAdapter {

    public SiteInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Site` (`siteId`,`siteName`,`orgAccountId`,`isMobileChatEnabled`,`siteUrl`,`externalTeamsEnabled`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        Site entity = (Site) o;
        // Placeholders are numbered from 1 in the same order as the column list in createQuery, so
        // reordering one without the other stores values in the wrong columns.
        statement.bindLong(1, entity.getSiteId());
        if (entity.getSiteName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getSiteName());
        }
        statement.bindLong(3, entity.getOrgAccountId());
        // Booleans are stored as 1 or 0, because SQLite has no boolean type. Example: chat enabled
        // binds 1, which getSite turns back into true by checking that it is not 0.
        final int _tmp = entity.isMobileChatEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getSiteUrl() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getSiteUrl());
        }
        final int _tmp_1 = entity.getExternalTeamsEnabled() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
    }
}
