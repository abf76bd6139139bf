/*
 * Concrete data binding for the manage settings layout. Its static tables tell mapBindings where
 * the included toolbar layout sits and which ID goes into each of the 13 slots, and the private
 * constructor hands selected slots to ManageBaseBinding. The included content binding is chained
 * in: invalidation, pending checks and execution are all passed on to it, and changes to its field
 * 0 mark this binding dirty. No variables are bound here, so executeBindings only clears flags and
 * runs the child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrolin.mobile.client.R;

public final class ManageSettingsBinding extends ManageBaseBinding {
  /**
   * Sized to 13 so that it matches the slot count passed to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES =
      new ViewDataBinding.IncludedLayouts(13);

  public static final SparseIntArray VIEW_INDEXES;

  static {
    // Entry 0 describes the includes under the root view at slot 0: layout include_layout_toolbar
    // goes into slot 1 and becomes the content binding.
    String[] layouts = {"include_layout_toolbar"};
    int[] indexes = {1};
    int[] layoutIds = {R.layout.include_layout_toolbar};
    INCLUDES.layouts[0] = layouts;
    INCLUDES.indexes[0] = indexes;
    INCLUDES.layoutIds[0] = layoutIds;
    // Maps view IDs to slots 2 through 12, so that views without binding tags can still be found
    // by ID.
    VIEW_INDEXES = new SparseIntArray();
    VIEW_INDEXES.put(R.id.manage_content, 2);
    VIEW_INDEXES.put(R.id.manage_title, 3);
    VIEW_INDEXES.put(R.id.manage_edit_settings, 4);
    VIEW_INDEXES.put(R.id.manage_edit_settings_desc, 5);
    VIEW_INDEXES.put(R.id.manage_edit_settings_link, 6);
    VIEW_INDEXES.put(R.id.manage_edit_family, 7);
    VIEW_INDEXES.put(R.id.manage_edit_family_desc, 8);
    VIEW_INDEXES.put(R.id.manage_edit_family_link, 9);
    VIEW_INDEXES.put(R.id.manage_pay_invoice, 10);
    VIEW_INDEXES.put(R.id.manage_pay_invoice_desc, 11);
    VIEW_INDEXES.put(R.id.manage_pay_invoice_link, 12);
  }

  public ManageSettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_INDEXES));
  }

  private ManageSettingsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base fields come from fixed slots: title from 9 (manage_edit_family_link), subtitle from
    // 6 (manage_edit_settings_link), action from 12 (manage_pay_invoice_link) and content from 1.
    super(bindingComponent, root, (TextView) bindings[9], (TextView) bindings[6],
        (TextView) bindings[12], (CreateEventFragmentBinding) bindings[1]);
    // views that are not kept as fields are only checked for their types
    ConstraintLayout manageContent = (ConstraintLayout) bindings[2];
    TextView editFamily = (TextView) bindings[7];
    TextView editFamilyDesc = (TextView) bindings[8];
    TextView editSettings = (TextView) bindings[4];
    TextView editSettingsDesc = (TextView) bindings[5];
    TextView payInvoice = (TextView) bindings[10];
    TextView payInvoiceDesc = (TextView) bindings[11];
    TextView manageTitle = (TextView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    ViewDataBinding binding = this.content;
    // Registers this binding as the container of the included binding so that the child's rebinds
    // are handled through this parent.
    if (binding != null) {
      setContainedBinding(binding);
    }
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well makes the next pass redraw the included toolbar layout too.
    this.content.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when either this binding's mask or the child's bindings are dirty.
    if (this.content.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Returns true for every variable ID without storing anything.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Local field 0 is the only observed field, which is the content binding; any other ID returns
    // false.
    if (localFieldId != 0) {
      return false;
    }
    CreateEventFragmentBinding contentBinding = (CreateEventFragmentBinding) object;
    // Only a change to field 0 of the child sets bit 0x1 and counts as a change; other field IDs
    // return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    // No expressions are bound here, so the mask is only reset and then the child's bindings are
    // run.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(this.content);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
