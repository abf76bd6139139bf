/*
 * Stateless UI action; share INSTANCE, since equality is by identity.
 */
package app.main;

import app.editevent.messages.UiAction;

public final class ReloadEvent implements UiAction {
    public static final ReloadEvent INSTANCE = new ReloadEvent();
}
