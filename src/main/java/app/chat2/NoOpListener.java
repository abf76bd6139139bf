/*
 * A single shared UiAction instance that declares no members of its own.
 */
package app.chat2;

import app.editevent.messages.UiAction;

public final class NoOpListener implements UiAction {
    public static final NoOpListener INSTANCE = new NoOpListener();
}
