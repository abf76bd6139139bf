/*
 * Tells ListAdapter whether two rows inside a division match, using plain equality both as the
 * identity test and as the content test.
 */
package app.ralrerel;

import androidx.recyclerview.widget.DiffUtil;

import app.standings.DivisionContent;

import kotlin.jvm.internal.Intrinsics;

public final class StandingsRowDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter((DivisionContent) oldItem, "oldItem");
        Intrinsics.checkNotNullParameter((DivisionContent) newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter((DivisionContent) oldItem, "oldItem");
        Intrinsics.checkNotNullParameter((DivisionContent) newItem, "newItem");
        // With identity equal to content, an edited row counts as one removal plus one insertion
        // rather than a change in place.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
