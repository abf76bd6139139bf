/*
 * Concrete data binding for the tournament schedule layout, which fills three slots and passes two
 * RecyclerViews to RecyclerPairBinding. It binds no expressions: setVariable accepts variable 11
 * only after a type cast, executeBindings only clears the dirty mask, and updateRecyclers has an
 * empty body. The dirty-flag lifecycle still runs, so hasPendingBindings reports true until the
 * first execution.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.tournaments.schedule.TournamentScheduleViewModel;

public final class TournamentScheduleBinding2 extends RecyclerPairBinding {
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    // rv_schedule_date is mapped to slot 1 and rv_schedule to slot 2, and the root goes in slot 0.
    VIEW_INDEXES.put(R.id.rv_schedule_date, 1);
    VIEW_INDEXES.put(R.id.rv_schedule, 2);
  }

  public TournamentScheduleBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_INDEXES));
  }

  private TournamentScheduleBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is passed as the first RecyclerView, which is dateList, and slot 1 as the second,
    // which is scheduleList.
    super(bindingComponent, root, (RecyclerView) bindings[2], (RecyclerView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, which makes hasPendingBindings true until executeBindings resets the
        // mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // The cast accepts only a TournamentScheduleViewModel or null; the value is not kept, and the
    // method returns true for ID 11 and false for any other ID.
    if (11 == variableId) {
      TournamentScheduleViewModel model = (TournamentScheduleViewModel) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Since there are no expressions, the whole pass is just clearing the mask so that no bindings
    // remain pending.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final void updateRecyclers() {
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
