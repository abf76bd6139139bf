/*
 * Binds a tournament schedule card to a TournamentScheduleItemUIModel. It writes the match label,
 * location and state, and each team's name, score and avatar value into two included team
 * bindings. setVariable and onFieldChange set bits in mDirtyFlags. executeBindings reads only the
 * item and full-refresh bits, then runs both child bindings; invalidateAll and hasPendingBindings
 * also reach into the children. Clicks on either team's view come back through onClick with source
 * ids 1 and 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.tournaments.schedule.TournamentScheduleViewModel;
import com.fenrolin.mobile.client.tournaments.schedule.model.TournamentScheduleUIModel;

import app.binding.callback.ClickCallback;

public final class TournamentScheduleBindingImpl
  extends TournamentScheduleBinding
  implements ClickCallback.ClickHandler
{
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
  public static final SparseIntArray sViewsWithIds;
  public final ClickCallback awayTeamClickCallback;
  public final ClickCallback homeTeamClickCallback;
  /**
   * Bits 1 and 2 mark changes in observed fields 0 and 1, bit 4 a new item, bit 8 a new view
   * model, and bit 16 a full refresh.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    // The ten slots match the count passed to mapBindings. Index 1 declares two
    // item_tournament_team includes inside the view in slot 1, which are bound into slots 5 and 6.
    sIncludes.layouts[1] = new String[] { "item_tournament_team", "item_tournament_team" };
    sIncludes.indexes[1] = new int[] { 5, 6 };
    sIncludes.layoutIds[1] = new int[] { R.layout.item_tournament_team, R.layout.item_tournament_team };
    sViewsWithIds = new SparseIntArray();
    // These three views get slots 7 to 9 but are not kept as fields.
    sViewsWithIds.put(R.id.line_away_team, 7);
    sViewsWithIds.put(R.id.versus_label, 8);
    sViewsWithIds.put(R.id.line_home_team, 9);
  }
  
  public TournamentScheduleBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  
  private TournamentScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot layout: 0 card, 1 inner ConstraintLayout, 2 location, 3 label, 4 state, 5 away team, 6
    // home team.
    super(bindingComponent, root, (TournamentAvatarBinding)bindings[5], (MaterialCardView)bindings[0], (TournamentAvatarBinding)bindings[6], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[4]);
    if (awayTeam != null) {
      // Marks this binding as the container of the included one, so a rebind requested by the
      // child goes through this binding.
      setContainedBinding(awayTeam);
    }
    card.setTag(null);
    if (homeTeam != null) {
      setContainedBinding(homeTeam);
    }
    ((ConstraintLayout)bindings[1]).setTag(null);
    labelText.setTag(null);
    locationText.setTag(null);
    stateText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    awayTeamClickCallback = new ClickCallback(this, 1);
    homeTeamClickCallback = new ClickCallback(this, 2);
    invalidateAll();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    // Only a whole-object change (field id 0) on local field 0 or 1 sets a bit; any other change
    // returns false.
    if (localFieldId != 0)
    {
      if (localFieldId != 1) {
        return false;
      }
      if (fieldId == 0) {
        synchronized (this)
        {
          mDirtyFlags |= 0x2L;
          changed = true;
        }
      }
      return changed;
    }
    if (fieldId == 0) {
      synchronized (this)
      {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public final void onClick(int sourceId)
  {
    TournamentScheduleUIModel.TournamentScheduleItemUIModel item;
    TournamentScheduleViewModel viewModel;
    // Away-team (1) and home-team (2) clicks need a view model. When one is set, item is checked
    // as non-null and a null item throws.
    if (sourceId != 1)
    {
      if (sourceId != 2) {
        return;
      }
      item = mItem;
      viewModel = mViewModel;
      if (viewModel == null) {
        return;
      }
    }
    else
    {
      item = mItem;
      viewModel = mViewModel;
      if (viewModel == null) {
        return;
      }
    }
    viewModel.getClass();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Read and reset under the lock, so a change during this pass is kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    TournamentScheduleUIModel.TournamentScheduleItemUIModel item = mItem;
    // 0x14 keeps bits 4 and 16. setVariable(3) sets 4, and 4 & 0x14 = 4, so the texts refresh. A
    // field-only change (bit 1 or 2) yields 0 and updates nothing here; a dirty but null item
    // writes null to every text.
    long itemDirtyFlags = 0x14L & dirtyFlags;
    String awayTeamAvatar;
    String label;
    String awayTeamName;
    String homeTeamName;
    String state;
    String awayTeamScore;
    String homeTeamAvatar;
    String homeTeamScore;
    String locationName;
    if (itemDirtyFlags != 0L && item != null)
    {
      awayTeamAvatar = item.getAwayTeamAvatar();
      label = item.getLabel();
      awayTeamName = item.getAwayTeamName();
      homeTeamName = item.getHomeTeamName();
      state = item.getState();
      awayTeamScore = item.getAwayTeamScore();
      homeTeamAvatar = item.getHomeTeamAvatar();
      homeTeamScore = item.getHomeTeamScore();
      locationName = item.getLocationName();
    }
    else
    {
      awayTeamAvatar = null;
      locationName = null;
      label = null;
      awayTeamName = null;
      homeTeamName = null;
      state = null;
      awayTeamScore = null;
      homeTeamAvatar = null;
      homeTeamScore = null;
    }
    // Click listeners go on the included layouts' roots only during a full refresh.
    if ((dirtyFlags & 0x10L) != 0L)
    {
      awayTeam.getRoot().setOnClickListener(awayTeamClickCallback);
      homeTeam.getRoot().setOnClickListener(homeTeamClickCallback);
    }
    if (itemDirtyFlags != 0L)
    {
      // Each team shows its name as subtitle, its score as title and its avatar value as note.
      awayTeam.setSubtitle(awayTeamName);
      awayTeam.setTitle(awayTeamScore);
      awayTeam.setNote(awayTeamAvatar);
      homeTeam.setSubtitle(homeTeamName);
      homeTeam.setTitle(homeTeamScore);
      homeTeam.setNote(homeTeamAvatar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(labelText, label);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(locationText, locationName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(stateText, state);
    }
    // The children run on every pass, after any values set above, so they apply those values in
    // the same pass.
    executeBindingsOn(awayTeam);
    executeBindingsOn(homeTeam);
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (awayTeam.hasPendingBindings()) {
      return true;
    }
    if (homeTeam.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns bit 16 alone, which the 0x14 mask accepts, and invalidates both children so the
      // whole card redraws.
      mDirtyFlags = 16L;
    }
    awayTeam.invalidateAll();
    homeTeam.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    // Variable 3 is the item and 10 is the view model; other ids return false. Bit 8 triggers no
    // view update, since the view model is read only at click time.
    if (3 == variableId)
    {
      mItem = (TournamentScheduleUIModel.TournamentScheduleItemUIModel)variable;
      synchronized (this)
      {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(3);
      requestRebind();
    }
    else
    {
      if (10 != variableId) {
        return false;
      }
      mViewModel = (TournamentScheduleViewModel)variable;
      synchronized (this)
      {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(10);
      requestRebind();
    }
    return true;
  }
}
