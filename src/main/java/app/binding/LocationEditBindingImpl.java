/*
 * Concrete binding for the location editing form. Construction finds 11 views, registers itself on
 * the root and marks a full refresh. The only bound work is setting the two edit fields' maximum
 * lengths on that refresh. Flags are read and cleared under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenrolin.mobile.client.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LocationEditBindingImpl extends LocationEditBinding {
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    // The mapped ids fill slots 3 to 10. Slot 0 is the root, and slots 1 and 2 are the description
    // and title fields, which are found by tag and have their tags cleared in the constructor.
    viewIdMap.put(R.id.progress, 3);
    viewIdMap.put(R.id.scroll_view, 4);
    viewIdMap.put(R.id.divider1, 5);
    viewIdMap.put(R.id.divider2, 6);
    viewIdMap.put(R.id.map_layout, 7);
    viewIdMap.put(R.id.bottom_button_layout, 8);
    viewIdMap.put(R.id.save_location, 9);
    viewIdMap.put(R.id.char_remaining, 10);
  }

  public long mDirtyFlags = -1L;
  public LocationEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root, the two tagged edit fields and the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
  }
  private LocationEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[10]
        , (AppCompatEditText) bindings[2]
        , (AppCompatEditText) bindings[1]
        , (FrameLayout) bindings[7]
        , (Button) bindings[9]
        );
    this.titleEdit.setTag(null);
    this.descriptionEdit.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit and the only bit that executeBindings tests.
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
        return false;
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is accepted but neither stored nor marked dirty, so setting it never schedules a
    // rebind; other ids return false.
    if (1 == variableId) {
      // the variable is accepted but not bound to any view
      Object model = variable;
    }
    else {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {
        // Runs only when 0x2 is set, which invalidateAll does. For example, flags 0x2 & 0x2 is
        // nonzero, so both limits apply, while a later rebind with flags 0 skips them.
        TextViewBindingAdapter.setMaxLength(this.titleEdit, 6500);
        TextViewBindingAdapter.setMaxLength(this.descriptionEdit, 100);
    }
  }
}
