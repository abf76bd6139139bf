/*
 * Maps each event type to a lowercase key and a display label.
 */
package com.fenrolin.mobile.data.model

enum class TournamentEventType(val key: String, val value: String) {
    PLAYOFF("playoff", "Playoff"),
    CHAMPIONSHIP("championship", "Championship"),
    TEAM_PRACTICE("team_practice", "Practice"),
    TEAM_SCRIMAGE("team_scrimmage", "Scrimmage"),
    QUARTERFINAL("quarterfinal", "Quarterfinal"),
    SEMIFINAL("semifinal", "Semifinal"),
    FINAL("final", "Final"),
    FRIENDLY("friendly", "Friendly"),
    POOL_PLAY("pool_play", "Pool Play"),
    TOURNAMENT("tournament", "Tournament"),
    REGULAR("regular", "Regular"),
    DEFAULT("default", ""),
    /**
     * Labels are not unique: this constant and FINAL both show Final, so look constants up by key,
     * which differs for every entry.
     */
    PLAYED_REGULAR_TIME("played_regular_time", "Final"),
    PLAYED_OVERTIME("played_overtime", "Final (OT)")
}
