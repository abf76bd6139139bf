/*
 * Wraps a list of TeamResponse objects under a teams field.
 */
package com.fenrolin.mobile.data.api.response

data class TeamsResponse(val teams: List<TeamResponse>)
