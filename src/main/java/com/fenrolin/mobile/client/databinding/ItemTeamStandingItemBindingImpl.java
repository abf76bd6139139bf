/*
 * Looks up logo, container and team_name in the row and tags the root with this binding. The bind
 * step writes only the team name, and logo and container are left to the code holding the binding.
 */
package com.fenrolin.mobile.client.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.fenrolin.mobile.client.R;
import app.standings.DivisionContent;

/** Binding of item_team_standing_item (item 3 is a DivisionContent.TeamContent): logo, team name, and the cells the adapter adds to container. */
public final class ItemTeamStandingItemBindingImpl extends ItemTeamStandingItemBinding {
  private final TextView name;
  private DivisionContent.TeamContent item;

  public ItemTeamStandingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.logo), root.findViewById(R.id.container));
    this.name = root.findViewById(R.id.team_name);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Variable 3 is the only one stored. Ids 10 and 5 are accepted without effect, and any other
    // id returns false.
    if (variableId != 3) return variableId == 10 || variableId == 5;
    item = (DivisionContent.TeamContent) variable;
    markDirty();
    return true;
  }

  @Override
  protected void bind() {
    // The name is read from teamStanding on each bind, and with no item the old text stays.
    if (item != null) name.setText(item.teamStanding.getName());
  }
}
