/*
 * Wraps the list of families returned for chat threads.
 */
package com.fenrolin.mobile.data.api.response

data class ChatThreadFamiliesResponse(val families: List<FamilyResponse>)
