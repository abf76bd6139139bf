/*
 * Carries a single enabled flag as a UI action.
 */
package app.chat;

import app.editevent.messages.UiAction;

public final class ToggleEnabledAction implements UiAction {

    public final boolean enabled;

    public ToggleEnabledAction(boolean enabled) {
        this.enabled = enabled;
    }

}
