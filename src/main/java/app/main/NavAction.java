package app.main;

import app.editevent.messages.UiAction;

/**
 * Base type grouping the navigation actions among the UI actions.
 */
public abstract class NavAction implements UiAction {
}
