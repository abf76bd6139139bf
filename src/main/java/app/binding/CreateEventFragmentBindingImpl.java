/*
 * Binds the toolbar layout's views without data. The constructor collects the views into slots,
 * passes them to the base binding and marks the binding dirty. The dirty flag is its only state:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.fenrolin.mobile.client.R;
import com.google.android.material.button.MaterialButton;

/**
 * The binding of R.layout.include_layout_toolbar (CustomLayoutToolbar inflates it; activity_main
 * includes it as the drawer's bottom bar). No view takes a bound value.
 */
public final class CreateEventFragmentBindingImpl extends CreateEventFragmentBinding {
  /**
   * Keys are view ids and values are slot numbers in the array that mapBindings fills. Slot 0 is
   * taken by the root, so the mapped ids start at 1.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    VIEW_ID_MAP.put(R.id.cancel_event_button, 1);
    VIEW_ID_MAP.put(R.id.delete_button, 2);
    VIEW_ID_MAP.put(R.id.save_button, 3);
  }

  /**
   * -1 sets every bit, so hasPendingBindings is true until the first executeBindings clears the
   * flag.
   */
  public long dirtyFlags = -1L;

  public CreateEventFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 is the number of slots: the root plus the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
  }

  private CreateEventFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
    // The casts follow the slot numbers. Slot 1 (cancel) is an ImageView, slots 2 and 3 (delete,
    // save) are MaterialButtons, and slot 0 is the root ConstraintLayout.
    super(bindingComponent, root, (ImageView) b[1], (MaterialButton) b[2], (MaterialButton) b[3], (ConstraintLayout) b[0]);
    ((View) b[0]).setTag(null);
    // Tagging the root with this binding lets DataBindingUtil.bind in bind() return this same
    // instance for that root instead of creating another.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  /** The binding of an included include_layout_toolbar root. */
  public static CreateEventFragmentBinding bind(View root) {
    return (CreateEventFragmentBinding) DataBindingUtil.bind(root);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Only bit 0x1 is set here, which is enough to make hasPendingBindings true again.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
