/*
 * Three title modes; WindowSettings.DEFAULT uses USER_FILTER.
 */
package app.editevent.messages;

public enum TitleMode {
    TEXT,
    USER_FILTER,
    GONE
}
