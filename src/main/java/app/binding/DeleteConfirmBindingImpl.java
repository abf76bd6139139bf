/*
 * Concrete binding for the delete-confirmation layout, which has no bound variables. Construction
 * finds the views through the id map, tags the root with this binding and marks a full refresh.
 * executeBindings then only clears the flags. Every read and write of mDirtyFlags holds this
 * object's lock, so a rebind on the UI thread and calls from other threads see the same value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.fenrolin.mobile.client.R;

public final class DeleteConfirmBindingImpl extends DeleteConfirmBinding {
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    // Maps each view id to its slot in the bindings array; slot 0 is the root, which needs no
    // entry here.
    viewIdMap.put(R.id.delete_layout, 1);
    viewIdMap.put(R.id.info_title, 2);
    viewIdMap.put(R.id.info_message, 3);
    viewIdMap.put(R.id.delete_button, 4);
    viewIdMap.put(com.ventura.bracketslib.R.id.cancel_button, 5);
  }

  public long mDirtyFlags = -1L;
  public DeleteConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }
  private DeleteConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MaterialButton) bindings[5]
        , (MaterialButton) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so the library can find the binding again from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Returns true for any variableId while storing nothing, so a caller is never told an id was
    // rejected.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
