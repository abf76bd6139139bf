/*
 * Callback that hands one boolean outcome back to whoever registered it.
 */
package app.chat2;

public interface BooleanResultCallback {
    void onConfirmed(boolean z);
}
