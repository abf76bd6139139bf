/*
 * Lists the ids of deleted events; the list is null when not supplied.
 */
package com.fenrolin.mobile.data.api.response

data class DeleteEventResponse(val eventIds: List<Int>? = null)
