/*
 * Two keyboard modes; WindowSettings falls back to PAN.
 */
package app.editevent.messages;

public enum KeyboardAdjustMode {
    PAN,
    RESIZE
}
