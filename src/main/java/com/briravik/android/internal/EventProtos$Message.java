package com.briravik.android.internal;

/**
 * Placeholder for the analytics SDK's generated protobuf message class, which the bundled copy
 * lacks. It carries no members: the files in the build only pass it through EventSink; the files
 * that build or read messages stay left out until the generated classes are provided.
 */
public final class EventProtos$Message {
}
