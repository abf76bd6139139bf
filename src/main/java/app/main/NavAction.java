/*
 * Abstract UIAction base for the navigation action types here.
 */
package app.main;

import app.editevent.messages.UIAction;

public abstract class NavAction implements UIAction {
}
