package ui.feed

/** Texts of the empty home-feed card (written from its callers: HomeFeedAdapter). */
data class EmptyHomeDetails(val titleRes: Int, val messageRes: Int, val actionRes: Int)

/** State of the empty home-feed card (written from its callers; none names a value). */
enum class EmptyHomeState
