/*
 * Binds a fixed layout that has three mapped views and no data variables. The constructor maps the
 * views once, hands them to the superclass and marks the binding dirty. Each later binding pass
 * only clears the dirty flag and never touches a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.fenrolin.mobile.client.R;

public final class ActionButtonsBinding
  extends CreateEventFragmentBinding
{
  /**
   * Maps btn_start, btn_name and btn_cancel to binding slots 1, 2 and 3. Slot 0 is the one the
   * constructor casts to ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.btn_start, 1);
    sViewsWithIds.put(R.id.btn_name, 2);
    sViewsWithIds.put(R.id.btn_cancel, 3);
  }
  
  public ActionButtonsBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  
  private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot 3, filled from btn_cancel, goes in as the ImageView argument, and slots 2 and 1 go in
    // as the two MaterialButton arguments.
    super(bindingComponent, root, (ImageView)bindings[3], (MaterialButton)bindings[2], (MaterialButton)bindings[1], (ConstraintLayout)bindings[0]);
    alignBaseline.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final boolean p(int localFieldId, int fieldId, Object object)
  {
    return false;
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    return true;
  }
}
