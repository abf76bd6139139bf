/*
 * Holds the row's title view and the DivisionUiModel bound to it. The base class exposes
 * standingsList for whoever fills the nested list.
 */
package com.fenrolin.mobile.client.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.fenrolin.mobile.client.R;
import app.standings.DivisionUiModel;

/** Binding of item_division (BaseListAdapter row: item 3 is the DivisionUiModel): the division title over its standings list. */
public final class ItemDivisionBindingImpl extends ItemDivisionBinding {
  private final TextView title;
  private DivisionUiModel item;

  public ItemDivisionBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.standings_list));
    this.title = root.findViewById(R.id.division_title);
    // DataBindingUtil reads this tag to recover the binding from its root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable 3 is stored. Ids 10 and 5 report success but have no effect, and any other id
    // returns false.
    if (variableId != 3) return variableId == 10 || variableId == 5;
    item = (DivisionUiModel) variable;
    markDirty();
    return true;
  }

  @Override
  protected void bind() {
    // With no item the previous title stays on the row.
    if (item != null) title.setText(item.title);
  }
}
