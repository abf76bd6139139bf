package app.editevent.messages;

/**
 * Stateless; use INSTANCE. equals isn't overridden, so comparison is by identity.
 */
public final class RefreshAction implements UiAction {
    public static final RefreshAction INSTANCE = new RefreshAction();
}
