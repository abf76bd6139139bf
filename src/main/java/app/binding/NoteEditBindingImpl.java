/*
 * Concrete binding for a layout that has no variables and no expressions. The constructor looks up
 * seven slots through VIEW_ID_MAP, passes four of them to the parent and registers itself on the
 * root view. The remaining methods only manage the single 0x1 dirty bit that invalidateAll sets
 * and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fenrolin.mobile.client.R;

public final class NoteEditBindingImpl extends NoteEditBinding {
  // views without binding expressions, mapped to their slots in the bindings array
  public static final SparseIntArray VIEW_ID_MAP;

  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.progress, 1);
    VIEW_ID_MAP.put(R.id.et_title, 2);
    VIEW_ID_MAP.put(R.id.divider1, 3);
    VIEW_ID_MAP.put(R.id.et_note, 4);
    VIEW_ID_MAP.put(R.id.bottom_button_layout, 5);
    VIEW_ID_MAP.put(R.id.send_note, 6);
  }

  /**
   * Begins with all bits set; the constructor's invalidateAll then leaves only 0x1 until the first
   * pass clears it.
   */
  public long dirtyFlags = -1L;

  public NoteEditBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
  }

  private NoteEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root. The parent gets slot 4 as the note field, slot 2 as the title, slot 1 as
    // the progress bar and slot 6 as the send button, while slots 3 and 5 are mapped but not kept.
    super(bindingComponent, root, (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[2], (ProgressBar) bindings[1], (Button) bindings[6]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // There is nothing to apply, so a pass only clears the flag, which makes hasPendingBindings
    // return false afterwards.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Stores nothing and reports every id as set.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
