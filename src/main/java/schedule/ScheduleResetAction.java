/*
 * A stateless UI action with one shared INSTANCE; with no equals override, equality is by
 * identity.
 */
package schedule;

import app.editevent.messages.UiAction;

public final class ScheduleResetAction implements UiAction {

    public static final ScheduleResetAction INSTANCE = new ScheduleResetAction();
}
