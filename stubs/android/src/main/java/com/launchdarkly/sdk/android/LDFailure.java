// Stand-in for LDFailure of the LaunchDarkly Android client (not served by Maven Central); the app
// only names the type.
package com.launchdarkly.sdk.android;

public class LDFailure extends Exception {
    public LDFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
