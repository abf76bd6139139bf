/*
 * Stateless UI action exposed as one shared INSTANCE, carrying no data.
 */
package app.main;

import app.editevent.messages.UIAction;

public final class NoOpAction implements UIAction {
    public static final NoOpAction INSTANCE = new NoOpAction();
}
