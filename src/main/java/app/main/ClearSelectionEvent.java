/*
 * Stateless UI action; share INSTANCE, since equality is by identity.
 */
package app.main;

import app.editevent.messages.UiAction;

public final class ClearSelectionEvent implements UiAction {
    public static final ClearSelectionEvent INSTANCE = new ClearSelectionEvent();
}
