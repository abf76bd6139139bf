package app.data.dao;

import com.fenrolin.mobile.data.entity.EventFeedInfoItem;

/**
 * Binds an EventFeedInfoItem into the INSERT below, where index n matches the n-th column.
 */
public final class EventFeedInfoItemInsertAdapter extends j4.h_2 {
    @Override
    public final void d(n4.f_2 statement, Object entity) {
        EventFeedInfoItem item = (EventFeedInfoItem) entity;
        statement.G(1, item.getInfoItemId());
        statement.G(2, item.getFeedEntityId());
        if (item.getKey() == null) {
            statement.s0(3);
        } else {
            statement.n(3, item.getKey());
        }
        if (item.getValue() == null) {
            statement.s0(4);
        } else {
            statement.n(4, item.getValue());
        }
    }

    public EventFeedInfoItemInsertAdapter(j4.t_2 roomDatabase) {
        super(roomDatabase, 1);
    }

    @Override
    public final String b() {
        // An infoItemId of 0 is written as NULL via nullif, so 0 is never stored as a given id. A
        // clash on a unique key replaces the row.
        return "INSERT OR REPLACE INTO `EventFeedInfoItem` (`infoItemId`,`feedEntityId`,`key`,`value`) VALUES (nullif(?, 0),?,?,?)";
    }
}
