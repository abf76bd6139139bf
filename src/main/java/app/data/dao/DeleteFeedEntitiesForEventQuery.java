package app.data.dao;

/**
 * Deletes one event's feed entities. Bind siteId at 1 and eventId at 2.
 */
public final class DeleteFeedEntitiesForEventQuery extends j4.z_2 {
    public DeleteFeedEntitiesForEventQuery(j4.t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM EventFeedEntity WHERE siteId = ? AND eventId = ?";
    }
}
