/*
 * Pairs each role constant with its exact string value, for example FREE_AGENT with "Freeagent".
 */
package com.fenrolin.mobile.data.model

enum class UserRole(val value: String) {
    PLAYER("Player"),
    FREE_AGENT("Freeagent"),
    STAFF("Staff")
}
