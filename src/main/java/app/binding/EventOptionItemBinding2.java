/*
 * Concrete data binding for the event option item, which copies name and showIcon from an
 * EventOptionItemModel into the avatar and the name text. A 64-bit dirty mask links the steps:
 * invalidateAll sets 0x2, setModel ORs in 0x1, and executeBindings takes a snapshot of the mask
 * under the lock, clears it and rebinds when either bit is set. Access to the flags is
 * synchronized on the instance so that setters on other threads do not lose bits.
 */
package app.binding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.view.ViewExtensionsKt;
import com.google.android.material.card.MaterialCardView;
import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.event.option.model.EventOptionItemModel;
import com.fenrolin.mobile.client.ui.CircleAvatarView;

public final class EventOptionItemBinding2 extends EventOptionBinding2 {

  public EventOptionItemBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills three slots from tagged views, with no included layouts and no ID index
    // map, and the private constructor then casts those slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private EventOptionItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (CircleAvatarView) bindings[1], (TextView) bindings[2]);
    // Clearing the binding tags on the avatar, the root card and the name stops later binding
    // passes from treating them as unbound tagged views.
    this.avatar.setTag(null);
    ((MaterialCardView) bindings[0]).setTag(null);
    this.name.setTag(null);
    // Stores this binding on the root so that a later DataBindingUtil lookup of the same view gets
    // this instance back.
    root.setTag(R.id.dataBinding, this);
    // Replaces the all-ones initial mask with 0x2, so the first executeBindings always runs, even
    // when the model is still null.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable ID 3 is accepted; any other ID returns false and leaves the binding unchanged.
    if (3 == variableId) {
      setModel((EventOptionItemModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(EventOptionItemModel model) {
    this.model = model;
    synchronized(this) {
      // Bit 0x1 falls inside the 0x3 mask that executeBindings tests, so setting a model alone is
      // enough to trigger a rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and reset in a single locked block, so any flag set after this point
    // triggers a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EventOptionItemModel model = this.model;
    String modelName = null;
    boolean modelShowIcon = false;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null model leaves the name null and showIcon false; for example, right after
      // construction the mask is 0x2, the avatar is bound with null and hidden, and the name is
      // set to an empty string.
      if (model != null) {
        modelName = model.getName();
        modelShowIcon = model.getShowIcon();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The avatar gets the whole model, including null, before its visibility is decided from
      // showIcon.
      ViewExtensionsKt.bindEventOption(this.avatar, model);
      ViewExtensionsKt.setVisibleOrGone(this.avatar, modelShowIcon);
      try {
        // A null name is turned into an empty string before it is passed, so the text view never
        // receives null from this path.
        HeapInternal.suppress_android_widget_TextView_setText(this.name,
            modelName == null ? "" : modelName);
      } catch (Resources.NotFoundException e) {
        // a missing resource leaves the text as it was
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
