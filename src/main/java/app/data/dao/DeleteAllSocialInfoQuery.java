/*
 * Reusable compiled statement that deletes every SiteSocialInfo row. SiteDaoImpl acquires it, runs
 * it and then releases it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllSocialInfoQuery extends SharedSQLiteStatement {
    public DeleteAllSocialInfoQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM SiteSocialInfo";
    }
}
