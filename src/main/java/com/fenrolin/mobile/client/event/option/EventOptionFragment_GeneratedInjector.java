/*
 * Implemented by the generated component. Hilt_EventOptionFragment calls it once per fragment.
 */
package com.fenrolin.mobile.client.event.option;

public interface EventOptionFragment_GeneratedInjector {
  void injectEventOptionFragment(EventOptionFragment eventOptionFragment);
}
