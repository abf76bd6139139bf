package main

import app.editevent.messages.UiAction

// Actions the create forms' response handlers dispatch, written from those callers (the package
// they name); the forms go back to the schedule, refreshed, on each.

/** An event was deleted (event/create/DeleteEventResponseHandler). */
object EventDeletedAction : UiAction

/** A new game was saved (game/create/SaveGameOnEachData, SaveGameOnEachDataResponse). */
object SaveSuccessAction : UiAction
