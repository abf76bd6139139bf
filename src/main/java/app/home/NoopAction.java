/*
 * Stateless UiAction with one shared instance; it carries no data.
 */
package app.home;

import app.editevent.messages.UiAction;

public final class NoopAction implements UiAction {

    public static final NoopAction INSTANCE = new NoopAction();

}
