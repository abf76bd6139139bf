/*
 * Destination for event messages; HeapErrorHandler closes it when disabling.
 */
package com.briravik.android.core;

import com.briravik.android.internal.EventProtos$Message;

public interface EventSink {
    void send(EventProtos$Message message);

    void close();
}
