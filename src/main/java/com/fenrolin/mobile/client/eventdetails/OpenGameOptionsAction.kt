/*
 * Opens the options for the current event and picks one path by event kind. Games go to the
 * new-game screen, filled in from the event. Recurring events get the edit-recurring prompt, and
 * all other events go to showEventOptions. Nothing happens when no current event is loaded.
 */
package com.fenrolin.mobile.client.eventdetails

import app.eventdetails.NewGameNavArgs
import app.eventdetails.ShowEditRecurringEventAction
import app.main.NavigateAction
import com.fenrolin.mobile.client.game.GameOption

class OpenGameOptionsAction(private val fragment: EventDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.run {
            currentEvent.value?.let { event ->
                if (event.baseEvent.eventKey.eventCategory == "games") {
                    val params = GameOption(
                        event.baseEvent.eventType,
                        event.site,
                        event.program,
                        event.gameState?.homeTeam,
                        event.gameState?.awayTeam,
                        event.location,
                        null,
                        event.baseEvent.date,
                        event.gameState?.official?.toOfficial(event.baseEvent.programKey.programId),
                        event
                    )
                    // The site id falls back to -1 when the event has no site; the return keeps
                    // the later branches from also firing.
                    dispatchUIAction(NavigateAction(NewGameNavArgs(params, params.site?.siteId ?: -1)))
                    return
                }

                if (event.baseEvent.isRecurringEvent) {
                    dispatchUIAction(ShowEditRecurringEventAction(event))
                    return
                }

                showEventOptions(event, false)
            }
        }
    }
}
