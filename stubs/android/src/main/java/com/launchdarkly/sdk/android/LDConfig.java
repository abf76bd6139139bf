// Stand-in for LDConfig of the LaunchDarkly Android client (not served by Maven Central): only the
// builder members the app calls. The mobile key is kept and never sent anywhere.
package com.launchdarkly.sdk.android;

public final class LDConfig {
    public final String mobileKey;

    private LDConfig(String mobileKey) {
        this.mobileKey = mobileKey;
    }

    public static final class Builder {
        public enum AutoEnvAttributes { Enabled, Disabled }

        private String mobileKey;

        public Builder(AutoEnvAttributes autoEnvAttributes) {
        }

        public Builder mobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        public LDConfig build() {
            return new LDConfig(mobileKey);
        }
    }
}
