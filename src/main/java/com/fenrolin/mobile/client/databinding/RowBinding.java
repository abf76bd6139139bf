package com.fenrolin.mobile.client.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The dirty-flag bookkeeping the row bindings of this package share (their generated classes are absent). */
public abstract class RowBinding extends ViewDataBinding {
  private long mDirtyFlags = -1L;

  protected RowBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  @Override
  public void invalidateAll() {
    markDirty();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Called when a variable is set: the next frame binds again. */
  protected void markDirty() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    bind();
  }

  /** Sets the row's views from its variables. */
  protected void bind() {
  }
}
