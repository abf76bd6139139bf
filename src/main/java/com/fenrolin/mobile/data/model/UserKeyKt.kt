@file:JvmName("UserKeyKt")

package com.fenrolin.mobile.data.model

/**
 * Returns a list of unique, non-zero site IDs from a list of UserKeys.
 */
val List<UserKey>.siteIds: List<Int>
    get() {
        // Zero IDs are dropped after deduplication and first-seen order is kept. For example,
        // [3,0,3,5] gives [3,5].
        return this
            .map { it.siteId }
            .toSet()
            .filter { it != 0 }
    }

/**
 * Returns a list of unique user IDs from a list of UserKeys.
 */
val List<UserKey>.userIds: List<Int>
    get() {
        return this
            .map { it.userId }
            .toSet()
            .toList()
    }
