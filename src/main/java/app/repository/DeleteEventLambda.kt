/*
 * Deletes an event through the repository's data API.
 */
package app.repository

import com.fenrolin.mobile.data.entity.Event

private class DeleteEventLambda(
    private val event: Event,
    private val repository: EventRepositoryImpl,
    private val force: Boolean,
) {
    /**
     * The event key's three parts are passed in order as program, template and instance ids,
     * together with the force flag.
     */
    suspend operator fun invoke() = event.eventKey.let { (programId, eventTemplateId, eventInstanceId) ->
        repository.dataApi.deleteEvent(programId, eventTemplateId, eventInstanceId, force)
    }
}
