/*
 * Supplies the SQL and binding for writing SiteSocialInfo rows. An insert replaces any row that
 * conflicts on a key, and Room calls bind once for each entity passed to insert.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenrolin.mobile.data.entity.SiteSocialInfo;

public final class SiteSocialInfoInsertAdapter extends EntityInsertionAdapter {

    public SiteSocialInfoInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `SiteSocialInfo` (`siteId`,`logoUrl`,`facebookUrl`,`twitterUrl`,`youtubeUrl`,`instagramUrl`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        SiteSocialInfo entity = (SiteSocialInfo) o;
        // Parameter 1 is the siteId. Parameters 2 to 6 are the logo URL and four social profile
        // URLs, in createQuery's column order.
        statement.bindLong(1, entity.getSiteId());
        // Each URL left null is stored as SQL NULL instead of being passed to bindString, which
        // refuses null.
        if (entity.getLogoUrl() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getLogoUrl());
        }
        if (entity.getFacebookUrl() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getFacebookUrl());
        }
        if (entity.getTwitterUrl() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getTwitterUrl());
        }
        if (entity.getYoutubeUrl() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getYoutubeUrl());
        }
        if (entity.getInstagramUrl() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getInstagramUrl());
        }
    }
}
