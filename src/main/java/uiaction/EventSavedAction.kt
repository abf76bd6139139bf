package uiaction

import app.editevent.messages.UiAction

// Written from its caller (SaveEventResponseHandler, the package it names): a new event was
// saved; CreateEventFragment goes back to the schedule, refreshed.
object EventSavedAction : UiAction
