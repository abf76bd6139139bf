package app.editevent.messages;

/**
 * The name some actions implement UiAction by (NavAction, NoOpAction, ManagePaySettingsAction);
 * every UIAction is a UiAction and nothing more.
 */
public interface UIAction extends UiAction {
}
