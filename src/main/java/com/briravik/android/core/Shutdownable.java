package com.briravik.android.core;

/**
 * Releases the resources associated with an object.
 */
public interface Shutdownable {
    void shutdown();
}
