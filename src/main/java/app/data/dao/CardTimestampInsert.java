package app.data.dao;

import com.fenrolin.mobile.data.entity.CardTimestamp;

/**
 * Writes timestamp and id. A row with a conflicting key is replaced, not duplicated.
 */
public final class CardTimestampInsert extends j4.h_2 {
    public CardTimestampInsert(j4.t_2 __db) {
        super(__db, 1);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `CardTimestamp` (`timestamp`,`id`) VALUES (?,?)";
    }

    @Override
    public final void d(n4.f_2 stmt, Object o) {
        CardTimestamp entity = (CardTimestamp) o;
        stmt.G(1, entity.getTimestamp());
        stmt.G(2, entity.getId());
    }
}
