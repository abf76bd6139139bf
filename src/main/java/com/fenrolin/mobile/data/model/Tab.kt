/*
 * The four tabs, as enum constants in declared order.
 */
package com.fenrolin.mobile.data.model

enum class Tab {
    MEMBERS,
    TEAMS,
    PROGRAMS,
    HELP
}
