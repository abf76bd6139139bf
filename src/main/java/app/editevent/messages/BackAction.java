/*
 * UI action with no fields, used through one shared INSTANCE.
 */
package app.editevent.messages;

public final class BackAction implements UiAction {
    public static final BackAction INSTANCE = new BackAction();
}
