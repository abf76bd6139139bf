/*
 * Serves as a (User) -> String function that returns the user's fullName passed through
 * HeapUtils.abbreviateNames.
 */
package com.fenrolin.mobile.data.model

import app.heap.HeapUtils
import com.fenrolin.mobile.data.entity.User

object FullNameSelector: (User) -> String {
    override fun invoke(user: User): String {
        return HeapUtils.abbreviateNames(user.fullName)
    }
}
