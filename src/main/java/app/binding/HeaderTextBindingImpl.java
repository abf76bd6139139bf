/*
 * Concrete header binding with nothing to bind. The constructor takes the title from slot 0, which
 * is also the root, and marks a full refresh. executeBindings only clears the flag, and
 * setVariable accepts any id without storing it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class HeaderTextBindingImpl extends HeaderTextBinding {
  public long mDirtyFlags = -1L;
  public HeaderTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is enough because the root view is the title TextView itself, so no id map is
    // passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private HeaderTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[0]
        );
    // Clears the tag the view carried from the layout once the view has been found.
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flag to 0x1 and schedules a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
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
