/*
 * Holds one entry in an event option list: an optional logo and name, plus nullable references to
 * whichever team, program, site, location, sub-location or official the entry stands for.
 */
package com.fenrolin.mobile.client.event.option.model

import com.fenrolin.mobile.data.entity.Official
import com.fenrolin.mobile.data.entity.Program
import com.fenrolin.mobile.data.entity.Site
import com.fenrolin.mobile.data.entity.SubLocation
import com.fenrolin.mobile.data.entity.Team
import com.fenrolin.mobile.data.model.HydratedLocation

/**
 * Every property has a default, so callers set only what applies; showIcon is the only one that
 * starts as true.
 */
class EventOptionItemModel(
    val logoUrl: String? = null,
    val name: String? = null,
    val showIcon: Boolean = true,
    val team: Team? = null,
    val program: Program? = null,
    val site: Site? = null,
    val location: HydratedLocation? = null,
    val subLocation: SubLocation? = null,
    val official: Official? = null
)
