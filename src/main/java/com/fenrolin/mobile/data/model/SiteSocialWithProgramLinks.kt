/*
 * Pairs a SiteSocialInfo with its upcoming SiteProgramLink list in one value.
 */
package com.fenrolin.mobile.data.model

import com.fenrolin.mobile.data.entity.SiteProgramLink
import com.fenrolin.mobile.data.entity.SiteSocialInfo

data class SiteSocialWithProgramLinks (
    val siteSocialInfo: SiteSocialInfo,
    val upcomingPrograms: List<SiteProgramLink>
)
