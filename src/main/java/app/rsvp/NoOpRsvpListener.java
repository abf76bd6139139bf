/*
 * A stateless shared UiAction that carries no data and no behavior.
 */
package app.rsvp;

import app.editevent.messages.UiAction;

public final class NoOpRsvpListener implements UiAction {
    public static final NoOpRsvpListener INSTANCE = new NoOpRsvpListener();
}
