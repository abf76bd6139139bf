/*
 * Contract for asking whether a given FeatureFlag is currently enabled.
 */
package app.flags;

public interface FeatureFlagChecker {
    boolean isEnabled(FeatureFlag featureFlag);
}
