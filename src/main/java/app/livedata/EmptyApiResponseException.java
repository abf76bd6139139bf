/*
 * Unchecked exception whose message is always "empty api response".
 */
package app.livedata;

public final class EmptyApiResponseException extends RuntimeException {
    public EmptyApiResponseException() {
        super("empty api response");
    }
}
