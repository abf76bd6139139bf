/*
 * Maps a Card onto the seven placeholders of an INSERT OR REPLACE on Card. UserDaoImpl keeps one
 * instance as its card insertion adapter, and bind fills index n with the value for the n-th
 * column listed in createQuery.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenrolin.mobile.data.model.Card;

public final class CardInsert extends EntityInsertionAdapter {
    public CardInsert(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Card` (`primaryKey`,`cardId`,`row`,`column`,`uri`,`type`,`data`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        Card entity = (Card) o;
        stmt.bindLong(1, entity.getPrimaryKey());
        stmt.bindLong(2, entity.getCardId());
        stmt.bindLong(3, entity.getRow());
        stmt.bindLong(4, entity.getColumn());
        // uri, type and data may be null, so each of them gets bindNull instead of bindString. The
        // four integer fields are always bound as longs.
        if (entity.getUri() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity.getUri());
        }
        if (entity.getType() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, entity.getType());
        }
        if (entity.getData() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, entity.getData());
        }
    }
}
