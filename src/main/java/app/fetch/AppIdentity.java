/*
 * Supplies an app id and an API key, each as a string.
 */
package app.fetch;

public interface AppIdentity {
    public String getAppId();
    public String getApiKey();
}
