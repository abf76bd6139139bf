/*
 * A named family that belongs to a site.
 */
package com.fenrolin.mobile.data.entity

/**
 * The default name uses familyId, so 7 gives "Family7".
 */
data class Family(
		val familyId: Int = 0,
		val siteId: Int,
		val name: String = "Family$familyId")
