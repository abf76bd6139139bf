/*
 * Sends a patch for one game of one event by wrapping the operations and the partial flag in a
 * PatchRequest for the event's games sub-path.
 */
package app.repository

import com.fenrolin.mobile.data.api.dto.PatchOperation
import com.fenrolin.mobile.data.api.dto.PatchRequest

class EditGameContinuation(
    private val repository: EventRepositoryImpl,
    private val patchOperations: List<PatchOperation<Any>>,
    private val partial: Boolean,
    private val eventId: Int,
    private val gameId: Int,
) {
    /**
     * No context switch happens here, so the call runs in the caller's context, and the result
     * comes back untyped.
     */
    suspend operator fun invoke(): Any? = repository.dataApi.patchEvent(
        eventId = eventId,
        subPath = "games",
        id = gameId,
        body = PatchRequest(patchOperations, partial),
    )
}
