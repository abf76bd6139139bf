/*
 * Chat thread kinds, where each value string equals its constant's name.
 */
package com.fenrolin.mobile.data.model

enum class ChatThreadType(val value: String) {
    DIRECT_MESSAGE("DIRECT_MESSAGE"),
    TEAM("TEAM"),
    COACH_NOTE("COACH_NOTE"),
    SITE_ANNOUNCEMENT("SITE_ANNOUNCEMENT"),
    STAFF_DIRECT_MESSAGE("STAFF_DIRECT_MESSAGE");
}
