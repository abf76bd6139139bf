package com.fenrolin.mobile.client.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.fenrolin.mobile.client.R;

/** Binding of item_team_standing_title: the column headers the adapter adds to container. */
public final class ItemTeamStandingTitleBindingImpl extends ItemTeamStandingTitleBinding {

  public ItemTeamStandingTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.container));
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return variableId == 3 || variableId == 10 || variableId == 5;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }

  }
}
