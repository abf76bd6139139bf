/*
 * String constants for the create-event package: bundle keys, action identifiers for fields such
 * as site, team, dates and repeat, and the repeat choices.
 */
package com.fenrolin.mobile.client.event.create

/**
 * The stored text is RESULT_REFRESH_PAGE, so code matching on the raw string must use that value,
 * not the constant's name.
 */
const val KEY_REQUEST_REFRESH_PAGE = "RESULT_REFRESH_PAGE"

const val KEY_EVENT_OPTION = "EVENT_OPTION"
const val KEY_GAME_OPTION = "GAME_OPTION"

const val ACTION_SITE = "SITE"
const val ACTION_PROGRAM = "PROGRAM"
const val ACTION_TEAM = "TEAM"
const val ACTION_GAME_TYPE = "GAME_TYPE"
const val ACTION_ORGANIZATION = "ORGANIZATION"
const val ACTION_EVENT_TYPE = "EVENT_TYPE"
const val ACTION_LOCATION = "LOCATION"
const val ACTION_SUB_LOCATION = "SUB_LOCATION"

const val ACTION_START_DATE = "START_DATE"
const val ACTION_START_TIME = "START_TIME"
const val ACTION_END_DATE = "END_DATE"
const val ACTION_END_TIME = "END_TIME"
const val ACTION_REPEAT = "REPEAT"

const val ACTION_HOME_TEAM = "HOME_TEAM"
const val ACTION_AWAY_TEAM = "AWAY_TEAM"
const val ACTION_OFFICIAL = "OFFICIAL"

// Options
const val REPEAT_NEVER = "Never"
const val REPEAT_WEEKLY = "Weekly"
const val REPEAT_DAILY = "Daily"
const val REPEAT_MONTHLY = "Monthly"
