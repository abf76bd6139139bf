package app.main;

import app.editevent.messages.UiAction;

/**
 * Stateless singleton; compared by identity since equals is not overridden.
 */
public final class NoOpAction implements UiAction {
    public static final NoOpAction INSTANCE = new NoOpAction();
}
