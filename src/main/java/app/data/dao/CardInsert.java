package app.data.dao;

import com.fenrolin.mobile.data.model.Card;

/**
 * Writes a Card with its own primaryKey, 0 included, unlike the nullif adapters. A row with a
 * conflicting key is replaced. A null uri, type or data is stored as NULL.
 */
public final class CardInsert extends j4.h_2 {
    public CardInsert(j4.t_2 __db) {
        super(__db, 1);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `Card` (`primaryKey`,`cardId`,`row`,`column`,`uri`,`type`,`data`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(n4.f_2 stmt, Object o) {
        Card entity = (Card) o;
        stmt.G(1, entity.getPrimaryKey());
        stmt.G(2, entity.getCardId());
        stmt.G(3, entity.getRow());
        stmt.G(4, entity.getColumn());
        if (entity.getUri() == null) {
            stmt.s0(5);
        } else {
            stmt.n(5, entity.getUri());
        }
        if (entity.getType() == null) {
            stmt.s0(6);
        } else {
            stmt.n(6, entity.getType());
        }
        if (entity.getData() == null) {
            stmt.s0(7);
        } else {
            stmt.n(7, entity.getData());
        }
    }
}
