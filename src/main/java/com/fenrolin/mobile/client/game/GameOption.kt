/*
 * Gathers the choices for setting up a game into one immutable value that Parcelize can write into
 * a Parcel or Bundle. Screens change it with copy, for example clearing homeTeam while setting
 * externalHomeTeam.
 */
package com.fenrolin.mobile.client.game

import android.os.Parcelable
import com.fenrolin.mobile.data.entity.Official
import com.fenrolin.mobile.data.entity.Program
import com.fenrolin.mobile.data.entity.Site
import com.fenrolin.mobile.data.entity.SubLocation
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.EventType
import com.fenrolin.mobile.data.model.HydratedEvent
import com.fenrolin.mobile.data.model.HydratedLocation
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameOption(
    val gameType: EventType? = null,
    val site: Site? = null,
    val program: Program? = null,
    val homeTeam: Team? = null,
    val awayTeam: Team? = null,
    val location: HydratedLocation? = null,
    val subLocation: SubLocation? = null,
    val startDate: LocalDate? = null,
    val official: Official? = null,
    val event: HydratedEvent? = null,
    val externalHomeTeam: String? = null,
    val externalAwayTeam: String? = null,
    val isExternalTeamAdded: Boolean = externalHomeTeam != null || externalAwayTeam != null,
) : Parcelable
