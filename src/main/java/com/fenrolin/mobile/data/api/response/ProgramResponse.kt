/*
 * Describes a program by id and name, with its publication settings nested.
 */
package com.fenrolin.mobile.data.api.response

data class ProgramResponse(
        val id: Int,
        val name: String,
        val settings: ProgramSettings
) {
    /**
     * Event and game publication are set separately.
     */
    data class ProgramSettings(
            val eventsPublished: Boolean,
            val gamesPublished: Boolean
    )
}
