package app.data.dao;

public final class DeleteFeedInfoItemsForEventQuery extends j4.z_2 {
    public DeleteFeedInfoItemsForEventQuery(j4.t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Deletes the items belonging to one event's feed entities. Run this before deleting those
        // entities, or the join matches nothing.
        return "\n        DELETE FROM EventFeedInfoItem\n        WHERE feedEntityId IN (\n            SELECT i.feedEntityId\n            FROM EventFeedInfoItem AS i\n            INNER JOIN EventFeedEntity AS e\n                USING (feedEntityId)\n            WHERE e.siteId = ? AND e.eventId = ?\n        )\n    ";
    }
}
