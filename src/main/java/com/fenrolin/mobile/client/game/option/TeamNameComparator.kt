/*
 * Orders teams by their Locale.ROOT lowercase names, so the order does not depend on the device
 * locale.
 */
package com.fenrolin.mobile.client.game.option

import com.fenrolin.mobile.data.entity.Team
import java.util.Comparator
import java.util.Locale

internal class TeamNameComparator : Comparator<Team> {
    /**
     * "Alpha" and "alpha" compare as equal, giving 0.
     */
    override fun compare(o1: Team, o2: Team): Int = compareValues(
        o1.teamName.lowercase(Locale.ROOT),
        o2.teamName.lowercase(Locale.ROOT),
    )
}
