/*
 * Tells ListAdapter whether two division models match, using plain equality both as the identity
 * test and as the content test.
 */
package app.ralrerel;

import androidx.recyclerview.widget.DiffUtil;

import app.standings.DivisionUiModel;

import kotlin.jvm.internal.Intrinsics;

public final class StandingsGroupDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter((DivisionUiModel) oldItem, "oldItem");
        Intrinsics.checkNotNullParameter((DivisionUiModel) newItem, "newItem");
        // Because areItemsTheSame is also plain equality, a division whose contents changed counts
        // as removed and re-added rather than updated.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter((DivisionUiModel) oldItem, "oldItem");
        Intrinsics.checkNotNullParameter((DivisionUiModel) newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
