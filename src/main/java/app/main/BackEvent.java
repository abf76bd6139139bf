/*
 * Stateless UI action; share INSTANCE, since equality is by identity.
 */
package app.main;

import app.editevent.messages.UiAction;

public final class BackEvent implements UiAction {
    public static final BackEvent INSTANCE = new BackEvent();
}
