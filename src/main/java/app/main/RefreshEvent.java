/*
 * Stateless UI action; share INSTANCE, since equality is by identity.
 */
package app.main;

import app.editevent.messages.UiAction;

public final class RefreshEvent implements UiAction {
    public static final RefreshEvent INSTANCE = new RefreshEvent();
}
