/*
 * Declares the client operations the rest of the code calls: switching online and streaming modes,
 * changing the evaluated context, and recording each flag evaluation. Because it extends
 * Closeable, callers release it with close or try-with-resources.
 */
package app.launchdarkly;

import com.launchdarkly.sdk.EvaluationReason;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;

import java.io.Closeable;

public interface ClientService extends Closeable {

    void setOnline(boolean online);

    void recordFlagEvaluation(LDContext context, String flagKey, int flagVersion, int ruleIndex, LDValue value,
                              EvaluationReason reason, LDValue defaultValue, boolean kickOffEvent, Long debugEventsUntilDate);

    void identify(LDContext context);

    void setStreaming(boolean streaming);
}
