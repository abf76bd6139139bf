/*
 * Injection hook that Hilt_EventTypeFragment calls on its component to fill in an
 * EventTypeFragment.
 */
package com.fenrolin.mobile.client.event.type;

public interface EventTypeFragment_GeneratedInjector {
  void injectEventTypeFragment(EventTypeFragment eventTypeFragment);
}
