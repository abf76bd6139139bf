/*
 * Tells RecyclerView's DiffUtil whether two EventOptionItemModel entries are the same item and
 * whether their contents match. Identity compares the whole models with equals, while contents
 * compare only their names. Two entries that differ in any field therefore count as different
 * items, not as one changed item.
 */
package com.fenrolin.mobile.client.event.option;

import androidx.recyclerview.widget.DiffUtil;

import com.fenrolin.mobile.client.event.option.model.EventOptionItemModel;

import kotlin.jvm.internal.Intrinsics;

public final class EventOptionDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        EventOptionItemModel eventOptionItemModel = (EventOptionItemModel) oldItem;
        EventOptionItemModel eventOptionItemModel2 = (EventOptionItemModel) newItem;
        // A null entry throws here instead of returning false.
        Intrinsics.checkNotNullParameter(eventOptionItemModel, "oldItem");
        Intrinsics.checkNotNullParameter(eventOptionItemModel2, "newItem");
        // DiffUtil asks this only for pairs that areItemsTheSame accepted, and that check already
        // compared the whole model.
        return Intrinsics.areEqual(eventOptionItemModel.getName(), eventOptionItemModel2.getName());
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        EventOptionItemModel eventOptionItemModel = (EventOptionItemModel) oldItem;
        EventOptionItemModel eventOptionItemModel2 = (EventOptionItemModel) newItem;
        Intrinsics.checkNotNullParameter(eventOptionItemModel, "oldItem");
        Intrinsics.checkNotNullParameter(eventOptionItemModel2, "newItem");
        return Intrinsics.areEqual(eventOptionItemModel, eventOptionItemModel2);
    }
}
