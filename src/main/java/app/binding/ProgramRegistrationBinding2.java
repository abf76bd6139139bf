/*
 * Data binding for a program row. It shows the program's name and, when the row is tapped, starts
 * a registration coroutine with that program in the view model's scope. setVariable stores the
 * program (id 3) or the view model (id 10), sets that bit and schedules a pass. executeBindings
 * then applies only what the flags ask for. onClick reads both fields at tap time, so neither
 * needs a rebind to affect taps.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextBindingAdapters;
import app.registration.OnRegisterClickCoroutine;

import app.binding.callback.ClickCallback;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.openregistration.ProgramRegistrationViewModel;
import com.fenrolin.mobile.data.api.response.ProgramBasic;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramRegistrationBinding2 extends ProgramBasicBinding implements ClickCallback.ClickHandler {
  public static final SparseIntArray viewIds = new SparseIntArray();

  public final ConstraintLayout rootLayout;

  public final ClickCallback clickListener;

  // Bit 1: program, bit 2: view model, bit 4: full rebind.
  public long dirtyFlags = -1L;

  static {
    // Only the date view maps by id, to slot 2. The root at 0 and the name at 1 are found by
    // binding tags.
    ProgramRegistrationBinding2.viewIds.put(R.id.date, 2);
  }

  public ProgramRegistrationBinding2(final DataBindingComponent bindingComponent, final View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ProgramRegistrationBinding2.viewIds));
  }

  private ProgramRegistrationBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
    super(bindingComponent, view, (TextView) bindings[1]);
    final TextView textView = (TextView) bindings[2];
    (this.rootLayout = (ConstraintLayout)bindings[0]).setTag((Object)null);
    this.nameView.setTag((Object)null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
    // Wires taps to this object as the ClickHandler, with source id 1.
    this.clickListener = new ClickCallback(this, 1);
    this.invalidateAll();
  }

  @Override
  public final void onClick(final int sourceId) {
    final ProgramBasic programBasic = this.programBasic;
    final ProgramRegistrationViewModel viewModel = this.viewModel;
    int hasViewModel = 0;
    if (viewModel != null) {
      hasViewModel = 1;
    }
    if (hasViewModel != 0) {
      // Throws if a view model is set but no program has been, because the coroutine needs both.
      Intrinsics.checkNotNullParameter(programBasic, "programBasic");
      // Runs in the view model's scope, so the work is tied to the view model's lifetime rather
      // than to this row's views.
      new OnRegisterClickCoroutine(viewModel, programBasic).launchIn(ViewModelKt.getViewModelScope(viewModel));
    }
  }
  
  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    if (3 == variableId) {
      this.programBasic = (ProgramBasic)variable;
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      this.notifyPropertyChanged(3);
      this.requestRebind();
    }
    else {
      // An id other than 3 or 10 returns false without touching the flags.
      if (10 != variableId) {
        return false;
      }
      this.viewModel = (ProgramRegistrationViewModel)variable;
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      this.notifyPropertyChanged(10);
      this.requestRebind();
    }
    return true;
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final ProgramBasic programBasic = this.programBasic;
    // Bits 1 and 4 mean the name must be applied again. Example: a view model change alone gives
    // flags 2, and 2 & 5 = 0, so no view changes. The 4 from invalidateAll gives 4 & 5 = 4, which
    // sets the name and also adds the listener below.
    final long programDirty = dirtyFlags & 0x5L;
    String name = null;
    if (programDirty != 0L) {
      name = null;
      if (programBasic != null) {
        name = programBasic.getName();
      }
    }
    if ((dirtyFlags & 0x4L) != 0x0L) {
      // The listener goes on the whole row, and only during a full rebind.
      this.rootLayout.setOnClickListener(this.clickListener);
    }
    if (programDirty != 0L) {
      TextBindingAdapters.setText(this.nameView, name);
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
      this.dirtyFlags = 4L;
    }
    this.requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }
}
