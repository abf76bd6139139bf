/*
 * Answers feature-flag checks by asking the LaunchDarkly client for each flag's boolean value by
 * its key.
 */
package app.view;

import app.flags.FeatureFlag;
import app.flags.FeatureFlagChecker;

import com.launchdarkly.sdk.android.LDClient;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureFlagProvider implements FeatureFlagChecker {
    public final LDClient client;

    public FeatureFlagProvider(LDClient client) {
        this.client = client;
    }

    @Override
    public final boolean isEnabled(FeatureFlag featureFlag) {
        Intrinsics.checkNotNullParameter(featureFlag, "featureFlag");
        String key = featureFlag.getKey();
        boolean defaultValue = featureFlag.getDefaultValue();
        // boolVariation returns the flag's default value when the flag cannot be evaluated, for
        // example when it is unknown or not a boolean.
        return this.client.boolVariation(key, defaultValue);
    }
}
