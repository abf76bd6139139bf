/*
 * Finds tv_number, tags the root with this binding and marks everything invalid.
 */
package com.fenrolin.mobile.client.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.fenrolin.mobile.client.R;

/** Binding of item_standing: one standings cell. */
public final class ItemStandingBindingImpl extends ItemStandingBinding {

  public ItemStandingBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.tv_number));
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is refused and tvNumber is left for callers to fill.
    return false;
  }
}
