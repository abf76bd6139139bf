/*
 * Links a user on a site to a program's name and URL.
 */
package com.fenrolin.mobile.data.entity

import com.fenrolin.mobile.data.model.ProgramLink

data class UserProgramLink(
    val siteId: Int,
    val userId: Int,
    override val programName: String,
    override val programUrl: String,
) : ProgramLink
