/*
 * A millisecond timestamp paired with an id that defaults to 1; now() stamps the current system
 * time.
 */
package com.fenrolin.mobile.data.entity

class CardTimestamp(
    val timestamp: Long,
    val id: Int = 1
) {
    companion object {
        fun now() = CardTimestamp(System.currentTimeMillis())
    }
}
