package app.ralrerel;

import androidx.recyclerview.widget.DiffUtil;

import app.standings.DivisionContent;

import vi.i_2;

/**
 * Row callback for items inside a division; both checks apply the same test to the two items.
 */
public final class StandingsRowDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        i_2.f((DivisionContent) oldItem, "oldItem");
        i_2.f((DivisionContent) newItem, "newItem");
        return i_2.a(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        i_2.f((DivisionContent) oldItem, "oldItem");
        i_2.f((DivisionContent) newItem, "newItem");
        return i_2.a(oldItem, newItem);
    }
}
