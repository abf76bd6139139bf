/*
 * Four kinds of tracked event, with ordinals from IDENTIFY 0 to SCREEN 3.
 */
package app.seldevel.internal;

public enum TrackedEventType {
    IDENTIFY,
    GROUP,
    EVENT,
    SCREEN
}
