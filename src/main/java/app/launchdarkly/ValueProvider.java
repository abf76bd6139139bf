/*
 * Supplies an LDValue on demand through a single getValue call.
 */
package app.launchdarkly;

import com.launchdarkly.sdk.LDValue;

public interface ValueProvider {
    LDValue getValue();
}
