/*
 * Reusable statement that deletes the SiteSocialInfo rows of one siteId. The caller must bind
 * index 1 before executing it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteSocialInfoBySiteQuery extends SharedSQLiteStatement {
    public DeleteSocialInfoBySiteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM SiteSocialInfo WHERE siteId = ?";
    }
}
