/*
 * Implemented by the generated component. Hilt_CreateEventFragment calls it once per fragment.
 */
package com.fenrolin.mobile.client.event.create;

public interface CreateEventFragment_GeneratedInjector {
  void injectCreateEventFragment(CreateEventFragment createEventFragment);
}
