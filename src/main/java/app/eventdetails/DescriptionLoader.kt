/*
 * Sets the about text to the event's share link, or to empty when there is none.
 */
package app.eventdetails

import com.fenrolin.mobile.client.eventdetails.AboutViewModel
import com.fenrolin.mobile.data.model.EventKey

suspend fun AboutViewModel.loadDescription(eventKey: EventKey) {
    aboutText.value = eventRepository.getEventShareLink(eventKey)
            ?: ""
}
