package com.fenrolin.mobile.data.entity

/**
 * Wrapper holding a list of RalreRel, each with its own standings list.
 */
data class RalreRelResponse(
    val standings: List<RalreRel>
)
