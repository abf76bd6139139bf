package com.briravik.android.core;

/**
 * Thrown when the socket/TLS configuration cannot be set up.
 */
public final class SocketSetupException extends Exception {
    /**
     * Wraps a checked setup failure as the cause.
     */
    public SocketSetupException(Exception e) {
        super(e);
    }

    public SocketSetupException(String msg, Exception e) {
        super(msg, e);
    }

    /**
     * Used when there is no underlying exception, such as unexpected default trust managers.
     */
    public SocketSetupException(String msg) {
        super(msg);
    }
}
