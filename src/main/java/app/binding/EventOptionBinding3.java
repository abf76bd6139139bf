/*
 * Data binding for an option screen. Its title text, bottom button text and button container
 * visibility follow an observable UI model held by the view model. setViewModel, or a change in
 * the observed field, sets bits in dirtyFlags and schedules a pass. executeBindings then rereads
 * the model, re-registers the observable and pushes the values to the views. Taps on the bottom
 * button return to the view model through clickListener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewExtensionsKt;

import app.binding.callback.ClickCallback;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.event.option.EventOptionViewModel;
import com.fenrolin.mobile.client.event.option.model.EventOptionUIModel;

public final class EventOptionBinding3 extends EventOptionBaseBinding implements ClickCallback.ClickHandler {
  public static final SparseIntArray viewIds = new SparseIntArray();

  public final ClickCallback clickListener;

  // Bit 1: ui model, bit 2: view model, bit 4: full rebind.
  public long dirtyFlags = -1L;

  static {
    // Only the list maps by id, to slot 4. The root at 0 and the title, container and button at 1
    // to 3 are found by binding tags.
    EventOptionBinding3.viewIds.put(R.id.rv_event_option, 4);
  }

  public EventOptionBinding3(final DataBindingComponent bindingComponent, final View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, EventOptionBinding3.viewIds));
  }

  private EventOptionBinding3(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
    // Slots passed to the base, in order: button 3, container 2, list 4, title 1.
    super(bindingComponent, view, (Button) bindings[3], (ConstraintLayout) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[1]);
    this.optionButton.setTag((Object)null);
    this.container.setTag((Object)null);
    ((ConstraintLayout) bindings[0]).setTag((Object)null);
    this.titleView.setTag((Object)null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
    // Wires taps to this object as the ClickHandler, with source id 1. onClick does not look at
    // the id.
    this.clickListener = new ClickCallback(this, 1);
    this.invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and zeroing the flags under the lock means a change arriving during this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final EventOptionViewModel viewModel = this.viewModel;
    // Any of the three low bits means the model values must be reread. Example: after setViewModel
    // alone the flags are 2, and 2 & 7 is nonzero, so the texts and visibility refresh but the
    // click listener is not set again.
    final long modelDirty = dirtyFlags & 0x7L;
    int containerVisibility = 0;
    Integer titleRes;
    String type;
    Integer bottomButtonText;
    if (modelDirty != 0L) {
      ObservableField uiModel;
      if (viewModel != null) {
        uiModel = viewModel.getUiModel();
      }
      else {
        uiModel = null;
      }
      // Registering slot 0 on every pass moves observation to the current view model's field, or
      // drops it when there is none. onFieldChange then hears changes only from the field in use.
      this.updateRegistration(0, uiModel);
      EventOptionUIModel eventOptionUIModel;
      if (uiModel != null) {
        eventOptionUIModel = (EventOptionUIModel)uiModel.get();
      }
      else {
        eventOptionUIModel = null;
      }
      boolean bottomButton;
      if (eventOptionUIModel != null) {
        titleRes = eventOptionUIModel.getTitleRes();
        bottomButton = eventOptionUIModel.isBottomButton();
        type = eventOptionUIModel.getType();
        bottomButtonText = eventOptionUIModel.getBottomButtonText();
      }
      else {
        bottomButton = false;
        bottomButtonText = null;
        titleRes = null;
        type = null;
      }
      if (modelDirty != 0L) {
        dirtyFlags |= bottomButton ? 16L : 8L;
      }
      // 8 is View.GONE. The container is hidden when there is no model or the model has no bottom
      // button, and stays at 0 (VISIBLE) otherwise.
      if (!bottomButton) {
        containerVisibility = 8;
      }
    }
    else {
      bottomButtonText = null;
      titleRes = null;
      type = null;
    }
    // Only a full rebind (bit 4) attaches the listener. The listener reads this.viewModel at click
    // time, so a later view model needs no new listener.
    if ((0x4L & dirtyFlags) != 0x0L) {
      this.optionButton.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x7L) != 0x0L) {
      ViewExtensionsKt.setHtmlText(this.optionButton, bottomButtonText, null);
      this.container.setVisibility(containerVisibility);
      ViewExtensionsKt.setHtmlText(this.titleView, titleRes, type);
    }
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    final boolean changed = false;
    switch (localFieldId) {
      default: {
        return false;
      }
      case 0: {
        final ObservableField uiModel = (ObservableField)object;
        // A change reported with field id 0 sets bit 1. Returning true tells the base to schedule
        // a rebind.
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
            return true;
          }
        }
        break;
      }
    }
    return changed;
  }
  
  @Override
  public final void onClick(final int sourceId) {
    final EventOptionViewModel viewModel = this.viewModel;
    int hasViewModel;
    if (viewModel != null) {
      hasViewModel = 1;
    }
    else {
      hasViewModel = 0;
    }
    // With no view model set, the tap does nothing.
    if (hasViewModel != 0) {
      viewModel.onBottomButtonClick();
    }
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces all the flags with the full-rebind bit. executeBindings also counts that bit as a
      // model change.
      dirtyFlags = 4L;
    }
    this.requestRebind();
  }
  
  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    // Id 11 is the only variable taken, as the view model. Any other id returns false.
    if (11 == variableId) {
      this.setViewModel((EventOptionViewModel)variable);
      return true;
    }
    return false;
  }
  
  @Override
  public final void setViewModel(final EventOptionViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    // Announces property 11 before scheduling the pass that reads the new model.
    this.notifyPropertyChanged(11);
    this.requestRebind();
  }
}
