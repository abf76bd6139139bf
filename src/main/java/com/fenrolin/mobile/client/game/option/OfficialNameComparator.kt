/*
 * Orders officials by full name ignoring case, lowercasing with the root locale so the order
 * doesn't depend on device language.
 */
package com.fenrolin.mobile.client.game.option

import com.fenrolin.mobile.data.entity.Official
import java.util.Comparator
import java.util.Locale

internal class OfficialNameComparator : Comparator<Official> {
    override fun compare(left: Official, right: Official): Int {
        val leftName = left.fullName.lowercase(Locale.ROOT)
        val rightName = right.fullName.lowercase(Locale.ROOT)
        return compareValues(leftName, rightName)
    }
}
