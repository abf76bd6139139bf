/*
 * Defines a single feature flag, HomeFeed, whose key is "show-home-feed" and whose default value
 * is false.
 */
package app.flags;

public enum FeatureFlag {
    HomeFeed;
    
    private final boolean defaultValue;
    private final String key;

    private FeatureFlag() {
        this.key = "show-home-feed";
        this.defaultValue = false;
    }

    public final boolean getDefaultValue() {
        return this.defaultValue;
    }

    public final String getKey() {
        return this.key;
    }
}
