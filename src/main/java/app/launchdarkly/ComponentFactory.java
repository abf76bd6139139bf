/*
 * Builds one component of type T from a shared ClientConfig.
 */
package app.launchdarkly;

public interface ComponentFactory<T> {
    T create(ClientConfig clientConfig);
}
