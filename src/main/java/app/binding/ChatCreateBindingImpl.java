/*
 * Concrete binding for a layout that has no variables and no expressions. The constructor looks
 * the views up into a six-slot array through VIEW_ID_MAP, passes four of them to the parent, and
 * registers itself on the root view. With nothing to bind, executeBindings only clears the 0x1
 * flag that invalidateAll sets, and hasPendingBindings reports whether that flag is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ChatCreateBindingImpl extends ChatCreateBinding {
  // views without binding expressions, mapped to their slots in the bindings array
  public static final SparseIntArray VIEW_ID_MAP;

  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.title, 1);
    VIEW_ID_MAP.put(com.fenrolin.mobile.client.R.id.chat_recipient_recycler, 2);
    VIEW_ID_MAP.put(com.fenrolin.mobile.client.R.id.create_chat_loading, 3);
    VIEW_ID_MAP.put(com.fenrolin.mobile.client.R.id.button_layout, 4);
    VIEW_ID_MAP.put(com.fenrolin.mobile.client.R.id.message_button, 5);
  }

  /**
   * Starts with every bit set, so the binding reads as pending until the constructor's
   * invalidateAll narrows the flags to the single 0x1 bit.
   */
  public long dirtyFlags = -1L;

  public ChatCreateBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
  }

  private ChatCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root ConstraintLayout and slots 1 to 5 follow VIEW_ID_MAP. The parent gets
    // slot 4 as the button container, slot 2 as the list, slot 3 as the progress bar and slot 5 as
    // the button; slot 1 is mapped but not kept.
    super(bindingComponent, root, (FrameLayout) bindings[4], (RecyclerView) bindings[2], (ProgressBar) bindings[3], (Button) bindings[5]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Queues the first pass, and with no expressions that pass only resets dirtyFlags to 0.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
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
   * Reports every variable id as set and stores nothing.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
