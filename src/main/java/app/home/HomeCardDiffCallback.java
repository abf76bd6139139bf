/*
 * Tells DiffUtil how to compare HomeCard entries in a list.
 */
package app.home;

import androidx.recyclerview.widget.DiffUtil;

import ui.feed.HomeCard;
import kotlin.jvm.internal.Intrinsics;

/**
 * DiffCallback java implementation for [HomeCard]
 **/
public final class HomeCardDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        HomeCard old = (HomeCard) oldItem;
        HomeCard n = (HomeCard) newItem;
        Intrinsics.checkNotNullParameter(old,"oldItem");
        Intrinsics.checkNotNullParameter(n,"newItem");
        // Cards count as the same item when their ids are equal, including when both ids are null.
        return Intrinsics.areEqual(old.id, n.id);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        HomeCard old = (HomeCard) oldItem;
        HomeCard n = (HomeCard) newItem;
        Intrinsics.checkNotNullParameter(old,"oldItem");
        Intrinsics.checkNotNullParameter(n,"newItem");
        // Contents match only when HomeCard.equals holds, so any changed field triggers a rebind.
        return Intrinsics.areEqual(old, n);
    }
}
