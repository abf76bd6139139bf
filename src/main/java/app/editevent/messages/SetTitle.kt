package app.editevent.messages

/**
 * Sets the action bar title of the screen (MainActivity). Written from its callers
 * (ChatMessagesViewModel dispatches it, MainActivity reads title).
 */
data class SetTitle(val title: String) : UiAction
