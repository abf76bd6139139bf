/*
 * Binds one bracket match to a row holding two included team layouts and a score label. setItem
 * stores the match and sets a dirty bit. executeBindings reads the match's strings, pushes the
 * away team's values into the top row and the home team's into the bottom row, sets the label, and
 * then runs both child bindings. invalidateAll, hasPendingBindings and executeBindings each also
 * act on both children, so the row counts as pending while either child is.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.tournaments.brackets.model.TournamentBracketItemUIModel;

import app.binding.adapters.TextBindingAdapters;

public final class TournamentBracketItemBindingImpl extends TournamentBracketItemBinding {
  /**
   * Eight binding slots; include data is stored at index 1, the slot of the inner LinearLayout
   * that contains both team rows.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);

  public static final SparseIntArray viewIdMap;
  static {
    // both team rows are included layouts at binding indexes 3 and 4
    String[] layouts = new String[] {"item_tournament_team", "item_tournament_team"};
    includes.layouts[1] = layouts;
    // Both includes use the same team layout; they fill slots 3 and 4, which the constructor casts
    // to the top and bottom team bindings.
    includes.indexes[1] = new int[] {3, 4};
    includes.layoutIds[1] = new int[] {R.layout.item_tournament_team,
                    R.layout.item_tournament_team};
    viewIdMap = new SparseIntArray();
    // The mapped ids fill slots 5 to 7; slot 2 is the score text, which is found by tag.
    viewIdMap.put(R.id.line_away_team, 5);
    viewIdMap.put(R.id.versus_label, 6);
    viewIdMap.put(R.id.line_home_team, 7);
  }

  public long mDirtyFlags = -1L;
  public TournamentBracketItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots in all, resolved using both the include table and the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
  }
  private TournamentBracketItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TournamentAvatarBinding) bindings[4]
        , (LinearLayout) bindings[0]
        , (TournamentAvatarBinding) bindings[3]
        , (TextView) bindings[2]
        );
    ViewDataBinding topBinding = this.topTeam;
    if (topBinding != null) {
        // setContainedBinding links each child to this binding so child changes and rebinds pass
        // through the parent; the null checks skip a team row that was not found.
        setContainedBinding(topBinding);
    }
    this.container.setTag(null);
    ViewDataBinding bottomBinding = this.bottomTeam;
    if (bottomBinding != null) {
        setContainedBinding(bottomBinding);
    }
    ((LinearLayout) bindings[1]).setTag(null);
    this.scoreText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit and 0x4 the item bit, which together form the 0xc mask in
        // executeBindings; 0x1 and 0x2 mark changes of the top and bottom team bindings.
        mDirtyFlags = 0x8L;
    }
    // The children are invalidated too, so a full refresh redraws both team rows.
    bottomTeam.invalidateAll();
    topTeam.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The row is pending if it or either team row has work. For example, with flags 0 but a dirty
    // bottom team, this returns true.
    if (bottomTeam.hasPendingBindings()) {
        return true;
    }
    if (topTeam.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is the item; setVariable and setItem take the same path.
    if (3 == variableId) {
      setItem((TournamentBracketItemUIModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(@Nullable TournamentBracketItemUIModel Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    // Notifies listeners of id 3 and schedules a rebind; the views change only when
    // executeBindings runs.
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the top team and 1 is the bottom team; true tells the base that the change
    // needs a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeTopTeam((TournamentAvatarBinding) object, fieldId);
      case 1 :
        return onChangeBottomTeam((TournamentAvatarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopTeam(TournamentAvatarBinding TopTeam, int fieldId) {
    switch (fieldId) {
      // 0 marks a change of the whole binding
      case 0: {
        synchronized(this) {
            // Sets 0x1, which neither executeBindings mask tests, so the row's own views are not
            // re-read; the child still rebinds through executeBindingsOn.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeBottomTeam(TournamentAvatarBinding BottomTeam, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the flags under the lock, so changes that arrive during this pass set
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemHomeTeamName = null;
    java.lang.String itemAwayTeamName = null;
    java.lang.String itemAwayTeamScore = null;
    java.lang.String itemAwayTeamAvatar = null;
    java.lang.String itemHomeTeamAvatar = null;
    java.lang.String itemHomeTeamScore = null;
    java.lang.String itemLabel = null;
    TournamentBracketItemUIModel item = mItem;

    // 0xc is the item bit 0x4 plus the full-refresh bit 0x8. For example, after setItem the flags
    // are 0x4, and 0x4 & 0xc is nonzero, so all seven strings are re-read. A null item leaves them
    // all null, and both rows receive nulls.
    if ((dirtyFlags & 0xcL) != 0) {
            if (item != null) {
                // read item.homeTeamName
                itemHomeTeamName = item.getHomeTeamName();
                // read item.awayTeamName
                itemAwayTeamName = item.getAwayTeamName();
                // read item.awayTeamScore
                itemAwayTeamScore = item.getAwayTeamScore();
                // read item.awayTeamAvatar
                itemAwayTeamAvatar = item.getAwayTeamAvatar();
                // read item.homeTeamAvatar
                itemHomeTeamAvatar = item.getHomeTeamAvatar();
                // read item.homeTeamScore
                itemHomeTeamScore = item.getHomeTeamScore();
                // read item.label
                itemLabel = item.getLabel();
            }
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {
        // The top row gets the away team's name as subtitle, its score as title and its avatar as
        // note; the bottom row gets the home team's values the same way.
        this.topTeam.setSubtitle(itemAwayTeamName);
        this.topTeam.setTitle(itemAwayTeamScore);
        this.topTeam.setNote(itemAwayTeamAvatar);
        this.bottomTeam.setSubtitle(itemHomeTeamName);
        this.bottomTeam.setTitle(itemHomeTeamScore);
        this.bottomTeam.setNote(itemHomeTeamAvatar);
        TextBindingAdapters.setTextOrHide(this.scoreText, itemLabel);
    }
    // The children run after the parent has pushed new values, so they bind those values in this
    // same pass; they run even when none of this row's bits were set.
    executeBindingsOn(this.bottomTeam);
    executeBindingsOn(this.topTeam);
  }
}
