package android.support.v4.media;

/**
 * Base type of the app's analytics actions (R8 reused this library-looking name for it); written
 * from its callers: the actions in app/di extend it and AnalyticsTracker.trackAction takes it.
 */
public abstract class b_2 {
}
