/*
 * Replaces one section of the home feed. For a FeedCard whose feedType equals the stored type, it
 * returns a new FeedCard keyed by that type's string, holding the stored feeds, or an empty list
 * when they are null. Every other card is returned unchanged, so it suits replaceAll over a card
 * list.
 */
package app.home;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.FeedCard;
import ui.feed.HomeFeedType;

import kotlin.collections.EmptyList;

public final class HomeFeedTypeFilter implements UnaryOperator {
    public final HomeFeedType feedType;
    public final List feeds;

    public HomeFeedTypeFilter(HomeFeedType homeFeedType, ArrayList arrayList) {
        this.feedType = homeFeedType;
        this.feeds = arrayList;
    }

    @Override
    public final Object apply(Object obj) {
        FeedCard homeCard = (FeedCard) obj;
        HomeFeedType feedType = this.feedType;
        Intrinsics.checkNotNullParameter(feedType, "$homeFeedType");
        Intrinsics.checkNotNullParameter(homeCard, "it");
        // Cards are matched by reference comparison of feedType.
        return homeCard.feedType == feedType ? new FeedCard(feedType.toString(), feedType, this.feeds == null ? EmptyList.INSTANCE : this.feeds) : homeCard;
    }
}
