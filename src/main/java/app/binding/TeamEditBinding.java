/*
 * Concrete binding for a team edit layout built on SearchBarBinding. mapBindings fills six slots,
 * four of which go to the base as the remaining-characters text, the text input, the save button
 * and the root layout. Dirty flags follow the usual pattern: invalidateAll sets 0x2, and
 * executeBindings takes a snapshot and clears the mask, and on bit 0x2 it calls s3.c_2.a on the
 * input with 75.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.events.CharCountFormatter;
import com.fenrolin.mobile.client.R;

public final class TeamEditBinding extends SearchBarBinding {
  /**
   * Maps four view IDs to slots 2 through 5; slots 0 and 1 come from binding tags.
   */
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    VIEW_INDEXES.put(R.id.progress, 2);
    VIEW_INDEXES.put(R.id.bottom_button_layout, 3);
    VIEW_INDEXES.put(R.id.save_team, 4);
    VIEW_INDEXES.put(R.id.char_remaining, 5);
  }

  public TeamEditBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_INDEXES));
  }

  private TeamEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 (char_remaining), slot 1, slot 4 (save_team) and slot 0 are passed to the base in
    // that order.
    super(bindingComponent, root, (TextView) bindings[5], (AppCompatEditText) bindings[1],
        (Button) bindings[4], (ConstraintLayout) bindings[0]);
    // views that are not kept as fields are only checked for their types
    LinearLayout bottomButtonLayout = (LinearLayout) bindings[3];
    ConstraintLayout progress = (ConstraintLayout) bindings[2];
    // Clears the binding tags on the input and the root layout so that later binding passes do not
    // see them as unbound views.
    this.teamNameInput.setTag(null);
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only bit that executeBindings tests, so only invalidation, which also
        // happens at construction, leads to the call on the input.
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
      // Variable ID 1 is cast to CharCountFormatter, so a value of another type throws
      // ClassCastException, and the method returns true without storing the value; any other ID
      // returns false.
      if (1 == variableId) {
        CharCountFormatter binding = (CharCountFormatter) variable;
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public final boolean p(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs on the first pass after construction and after each invalidateAll, with the fixed
    // argument 75.
    if ((dirtyFlags & 0x2L) != 0) {
      s3.c_2.a(this.teamNameInput, 75);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
