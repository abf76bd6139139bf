/*
 * Connects a layout with a heading and a team list to the RecyclerContainerBinding base, handing
 * it only the list from slot 2 of a three-slot lookup. The layout has no variables and no
 * expressions, so executeBindings only resets the 0x1 flag that invalidateAll sets, and
 * hasPendingBindings reads that same flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolin.mobile.client.R;

public final class SendToTeamBinding extends RecyclerContainerBinding {
  // views without binding expressions, mapped to their slots in the bindings array
  public static final SparseIntArray VIEW_ID_MAP;

  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.tv_send_to, 1);
    VIEW_ID_MAP.put(R.id.team_name_list, 2);
  }

  public long dirtyFlags = -1L;

  public SendToTeamBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
  }

  private SendToTeamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base receives the root, the RecyclerView and the binding component in that order; slot
    // 1, the heading, is mapped but not kept.
    super(root, (RecyclerView) bindings[2], bindingComponent
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing this instance under the dataBinding tag lets later lookups on the root view find
    // this binding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
   * Any id is reported as set, and nothing is stored.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
