/*
 * Binds an event type's name into the row's text and routes a tap on the card to the view model.
 * setVariable stores the event type or view model and sets a dirty bit. executeBindings takes and
 * clears the bits under the lock and updates only the views whose bits are set. A tap reaches
 * onClick through a ClickCallback created with id 1.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;
import com.fenrolin.mobile.client.event.type.EventTypeViewModel;
import com.fenrolin.mobile.data.model.EventType;

import app.binding.callback.ClickCallback;
import app.view.ViewExtensionsKt;

public final class EventTypeBindingImpl extends EventTypeBinding implements ClickCallback.ClickHandler {
  @NonNull
  public final MaterialCardView mboundView0;

  /**
   * Created once in the constructor and attached to the card only on a full refresh, so the same
   * listener instance is reused for the row's lifetime.
   */
  public final ClickCallback mCallback2;

  public long mDirtyFlags = -1L;
  public EventTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private EventTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        );
    this.nameText.setTag(null);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);

    mCallback2 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit; it is the only bit that reattaches the click listener, and
        // it is also part of the 0x9 mask that reloads the name.
        mDirtyFlags = 0x8L;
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
    // Ids 3, 5 and 10 are the handled variables; any other id returns false so the caller knows it
    // was not taken.
    if (3 == variableId) {
      this.mEventType = (EventType) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(3);
      requestRebind();
    }
    else if (5 == variableId) {
      // the position is only unboxed, no view uses it
      ((Integer) variable).intValue();
    }
    else if (10 == variableId) {
      this.mViewModel = (EventTypeViewModel) variable;
      synchronized(this) {
          // No mask in executeBindings includes 0x4, so setting the view model only schedules a
          // rebind; onClick reads the field directly at tap time.
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(10);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EventType eventType = mEventType;
    int eventTypeNameResId = 0;

    // 0x9 combines the event type bit 0x1 and the full-refresh bit 0x8. For example, after
    // setVariable(3, ...) the flags are 0x1, and 0x1 & 0x9 is nonzero, so the name is reloaded. A
    // null event type leaves the resource id at 0.
    if ((dirtyFlags & 0x9L) != 0) {
        if (eventType != null) {
            eventTypeNameResId = eventType.getNameResId();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {
        ViewExtensionsKt.setTextResource(this.nameText, eventTypeNameResId, null);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        this.mboundView0.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void onClick(int callbackArg_0) {
      // Reads both fields at tap time, so a null view model makes the tap do nothing, while a null
      // event type is still passed on.
      EventType eventType = mEventType;
      EventTypeViewModel viewModel = mViewModel;
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
          viewModel.onEventTypeClicked(eventType);
      }
  }
}
