package editevent

import app.editevent.messages.UiAction

// Written from its one caller (EditEventFragment.handleUIAction, which only tests for it).
class ContextAction : UiAction
