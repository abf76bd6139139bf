/*
 * Reports an asynchronous outcome: onSuccess gets the value and onFailure gets the LDFailure.
 */
package app.launchdarkly;

import com.launchdarkly.sdk.android.LDFailure;

public interface ResultCallback<T> {
    void onSuccess(T result);
    void onFailure(LDFailure exception);
}
