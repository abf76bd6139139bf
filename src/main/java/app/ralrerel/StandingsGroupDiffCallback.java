package app.ralrerel;

import androidx.recyclerview.widget.DiffUtil;

import app.standings.DivisionUiModel;

import vi.i_2;

/**
 * Row callback for division headers; both checks below apply the same test to the two items, so a
 * division with changed content counts as a different item.
 */
public final class StandingsGroupDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        i_2.f((DivisionUiModel) oldItem, "oldItem");
        i_2.f((DivisionUiModel) newItem, "newItem");
        return i_2.a(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        i_2.f((DivisionUiModel) oldItem, "oldItem");
        i_2.f((DivisionUiModel) newItem, "newItem");
        return i_2.a(oldItem, newItem);
    }
}
