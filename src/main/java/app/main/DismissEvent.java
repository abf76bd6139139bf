/*
 * Stateless UI action; share INSTANCE, since equality is by identity.
 */
package app.main;

import app.editevent.messages.UiAction;

public final class DismissEvent implements UiAction {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
