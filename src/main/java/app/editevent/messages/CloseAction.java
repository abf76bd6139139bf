package app.editevent.messages;

/**
 * Stateless; use INSTANCE. equals isn't overridden, so comparison is by identity.
 */
public final class CloseAction implements UiAction {
    public static final CloseAction INSTANCE = new CloseAction();
}
