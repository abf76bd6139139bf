/*
 * Holds a header row whose only view reference is container; the row has no variables of its own,
 * so its bind step does nothing.
 */
package com.fenrolin.mobile.client.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.fenrolin.mobile.client.R;

/** Binding of item_team_standing_title: the column headers the adapter adds to container. */
public final class ItemTeamStandingTitleBindingImpl extends ItemTeamStandingTitleBinding {

  public ItemTeamStandingTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.container));
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 3, 10 and 5 report success so the caller's set succeeds, yet no value is kept and
    // nothing is marked dirty.
    return variableId == 3 || variableId == 10 || variableId == 5;
  }
}
