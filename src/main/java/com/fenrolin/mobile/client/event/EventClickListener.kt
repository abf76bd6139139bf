/*
 * Receives clicks on event and tournament items and edit-score requests; a tournament click comes
 * from either a hydrated event or a feed model.
 */
package com.fenrolin.mobile.client.event

import android.view.View

import com.fenrolin.mobile.data.model.EventKey
import com.fenrolin.mobile.data.model.HydratedEvent

import ui.feed.FeedUIModel

interface EventClickListener {
    /**
     * view and transitionName may be null, so handlers must work without a view.
     */
    fun onClickEvent(
            eventKey: EventKey,
            view: View?,
            transitionName: String?,
            event: HydratedEvent
    )

    fun onClickTournament(event: HydratedEvent)

    fun onClickTournament(event: FeedUIModel.FeedTournamentUIModel)

    fun onEditScore(eventKey: EventKey)
}
