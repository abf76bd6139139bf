package app.view;

import app.flags.FeatureFlag;
import app.flags.FeatureFlagChecker;

import com.launchdarkly.sdk.android.i0_2;

import vi.i_2;

public final class FeatureFlagProvider implements FeatureFlagChecker {
    public final i0_2 client;

    public FeatureFlagProvider(i0_2 client) {
        this.client = client;
    }

    @Override
    public final boolean isEnabled(FeatureFlag featureFlag) {
        i_2.f(featureFlag, "featureFlag");
        String key = featureFlag.getKey();
        boolean defaultValue = featureFlag.getDefaultValue();
        return this.client.a(key, defaultValue);
    }
}
