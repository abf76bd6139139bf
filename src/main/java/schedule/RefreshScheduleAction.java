package schedule;

import app.editevent.messages.UiAction;

/**
 * Stateless action; use the shared INSTANCE.
 */
public final class RefreshScheduleAction implements UiAction {

    public static final RefreshScheduleAction INSTANCE = new RefreshScheduleAction();

}
