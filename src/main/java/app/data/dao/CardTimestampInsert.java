/*
 * Writes a CardTimestamp's timestamp and id into CardTimestamp, in that placeholder order. With
 * INSERT OR REPLACE, a row that conflicts on a unique or primary key overwrites the stored one
 * instead of failing.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenrolin.mobile.data.entity.CardTimestamp;

public final class CardTimestampInsert extends EntityInsertionAdapter {
    public CardTimestampInsert(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `CardTimestamp` (`timestamp`,`id`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        CardTimestamp entity = (CardTimestamp) o;
        stmt.bindLong(1, entity.getTimestamp());
        stmt.bindLong(2, entity.getId());
    }
}
