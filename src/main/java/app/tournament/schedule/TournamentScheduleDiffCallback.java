/*
 * Tells DiffUtil when two schedule rows are the same entry, by matching getId, and when they need
 * no redraw, by full model equality.
 */
package app.tournament.schedule;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import com.fenrolin.mobile.client.tournaments.schedule.model.TournamentScheduleUIModel;

public final class TournamentScheduleDiffCallback extends DiffUtil.ItemCallback {



    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // The casts accept any TournamentScheduleUIModel subtype, so headers and items are diffed
        // by the same id and equality rules.
        TournamentScheduleUIModel old = (TournamentScheduleUIModel) oldItem;
        TournamentScheduleUIModel new_ = (TournamentScheduleUIModel) newItem;

        Intrinsics.checkNotNullParameter(old, "oldItem");
        Intrinsics.checkNotNullParameter(new_, "newItem");
        return Intrinsics.areEqual(old.getId(), new_.getId());
    }



    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        TournamentScheduleUIModel old = (TournamentScheduleUIModel) oldItem;
        TournamentScheduleUIModel new_ = (TournamentScheduleUIModel) newItem;

        Intrinsics.checkNotNullParameter(old, "oldItem");
        Intrinsics.checkNotNullParameter(new_, "newItem");
        // Depends on the models' equals: rows with the same id but unequal models are rebound in
        // place rather than replaced.
        return Intrinsics.areEqual(old, new_);
    }
}
