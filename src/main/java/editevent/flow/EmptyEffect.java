/*
 * A UiAction with no fields. It keeps Object's identity equals, so only references to INSTANCE
 * compare equal to one another.
 */
package editevent.flow;

import app.editevent.messages.UiAction;

public final class EmptyEffect implements UiAction {

   public static final EmptyEffect INSTANCE = new EmptyEffect();
}
