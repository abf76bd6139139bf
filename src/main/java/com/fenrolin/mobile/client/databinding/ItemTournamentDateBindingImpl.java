/*
 * Binds one date card of the schedule list: setVariable keeps the item and marks the row dirty,
 * and the next executeBindings pass runs bind, which copies the item's title into the date text
 * view.
 */
package com.fenrolin.mobile.client.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.tournaments.schedule.model.SchedulesDateItemUIModel;

/** Binding of item_tournament_date (item 3 is a SchedulesDateItemUIModel): the date card with its title. */
public final class ItemTournamentDateBindingImpl extends ItemTournamentDateBinding {
  private final TextView title;
  private SchedulesDateItemUIModel item;

  public ItemTournamentDateBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.card));
    this.title = root.findViewById(R.id.date_title);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 10 and 5 are accepted with no effect; every other id returns false.
    if (variableId != 3) return variableId == 10 || variableId == 5;
    item = (SchedulesDateItemUIModel) variable;
    markDirty();
    return true;
  }

  @Override
  protected void bind() {
    // Until an item is set, the title keeps the text the layout gave it.
    if (item != null) title.setText(item.getTitle());
  }
}
