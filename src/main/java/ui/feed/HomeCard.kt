package ui.feed

/**
 * The kinds of home-feed card (written from its callers: HomeFeedAdapter, HomeViewModel and
 * HomeFeedCardsUseCaseImpl, which groups the server's cards by these kinds).
 */
enum class HomeCardType { Event, Tournament, Chat, IxvaLia, Announcement, OpenRegister, EmptyHome }

/** HomeViewModel names the card kinds FeedType. */
typealias FeedType = HomeCardType

/**
 * One row of the home feed: a kind of card and its items (written from its callers). HomeViewModel
 * replaces a card with a copy holding the new cards; the adapter reads them as events.
 */
data class HomeCard(@JvmField val id: String, val type: HomeCardType, var cards: List<FeedUIModel>?) {
    val events: List<FeedUIModel>
        get() = cards.orEmpty()
}
