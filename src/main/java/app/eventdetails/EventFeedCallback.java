/*
 * Declares the injection hook that fills an EventFeedFragment.
 */
package app.eventdetails;

public interface EventFeedCallback {
  void inject(EventFeedFragment eventFeedFragment);
}
