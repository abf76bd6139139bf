package tracking;

/**
 * Analytics action with no data, written from its callers (AnalyticsTracker.trackAction matches it
 * with instanceof; HandleNewMessageTask sends it for each chat message from someone else).
 */
public final class ChatReceived extends android.support.v4.media.b_2
{
    public static final ChatReceived INSTANCE = new ChatReceived();
}
