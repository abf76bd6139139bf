package app.editevent.messages;

/**
 * Marker for every action a ViewModel sends through UiActionChannel to its screen (navigation,
 * messages, pickers, confirmations). Written from its callers, which call no members on it.
 */
public interface UiAction {
}
