/*
 * Binds a CurrentUserId's userId as the single argument of a DELETE on CurrentUserId, so running
 * it removes the row with that userId. memberSiteIds is never read.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenrolin.mobile.data.entity.CurrentUserId;

public final class DeleteCurrentUserId extends EntityInsertionAdapter {
    public DeleteCurrentUserId(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `CurrentUserId` WHERE `userId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        stmt.bindLong(1, ((CurrentUserId) o).getUserId());
    }
}
