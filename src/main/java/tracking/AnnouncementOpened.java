package tracking;

/**
 * Analytics action with no data, written from its callers (AnalyticsTracker.trackAction matches it
 * with instanceof; AnnouncementDetailsFragment sends it when the announcement is opened).
 */
public final class AnnouncementOpened extends android.support.v4.media.b_2
{
    public static final AnnouncementOpened INSTANCE = new AnnouncementOpened();
}
