/*
 * Ties a ProgramLink's name and URL to the site id it belongs to.
 */
package com.fenrolin.mobile.data.entity

import com.fenrolin.mobile.data.model.ProgramLink

data class SiteProgramLink(
    val siteId: Int,
    override val programName: String,
    override val programUrl: String
) : ProgramLink
