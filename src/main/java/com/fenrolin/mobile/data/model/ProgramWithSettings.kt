/*
 * Pairs a program with flags for whether its events and games are published.
 */
package com.fenrolin.mobile.data.model

import com.fenrolin.mobile.data.entity.Program

data class ProgramWithSettings(
    val program: Program,
    val eventsPublished: Boolean,
    val gamesPublished: Boolean
)
