/*
 * Binds a CreateChatViewModel to a create-chat layout and shows its progress bar only while the
 * model's isLoading LiveData holds true. Setters and the LiveData callback set bits in dirtyFlags
 * under the instance lock and request a rebind. executeBindings later consumes those bits,
 * re-registers the LiveData observer and applies the visibility. Bit 1 marks a loading change, bit
 * 2 a new view model and bit 4 a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolin.mobile.client.chat.CreateChatViewModel;

public final class CreateChatBinding2 extends CreateChatBinding {
  public static final SparseIntArray viewsWithIds;

  /**
   * Starts with every bit set; the constructor's invalidateAll call then replaces it with 4.
   */
  public long dirtyFlags = -1L;

  public CreateChatBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills five slots: the root layout, the progress bar, and the three ids listed in
    // viewsWithIds at indices 2 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
  }

  private CreateChatBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ProgressBar) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[2]);
    RecyclerView chatRecipientRecycler = (RecyclerView) bindings[3];
    progressBar.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view under the data-binding tag so it can be found from the
    // view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long flags = 0;
    // Takes and clears the pending bits in one locked step, so a change arriving during this pass
    // sets fresh bits and schedules another pass.
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    int visibility = 0;
    boolean loading = false;
    CreateChatViewModel model = viewModel;
    if ((flags & 7) != 0) {
      androidx.lifecycle.MutableLiveData<Boolean> isLoading = null;
      if (model != null) {
        isLoading = model.isLoading();
      }
      // Observer slot 0 is the one onFieldChange routes to onChangeViewModelIsLoading; a null
      // model passes null here.
      updateLiveDataRegistration(0, isLoading);
      // A missing model or an unset value unboxes to false, which hides the bar.
      loading = safeUnbox(isLoading != null ? isLoading.getValue() : null);
      if ((flags & 7) != 0) {
        if (loading) {
          flags |= 16;
        } else {
          flags |= 8;
        }
      }
      // the progress bar is only shown while loading
      visibility = loading ? 0 : 8;
    }
    if ((flags & 7) != 0) {
      progressBar.setVisibility(visibility);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsLoading(LiveData<Boolean> isLoading, int fieldId) {
    // Only field id 0 marks the loading bit; other ids report no change.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 1;
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean handled = true;
    if (11 == variableId) {
      setViewModel((CreateChatViewModel) variable);
    } else {
      handled = false;
    }
    return handled;
  }

  @Override
  public final void setViewModel(CreateChatViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(11);
    requestRebind();
  }
  static {
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.title, 2);
    viewsWithIds.put(com.fenrolin.mobile.client.R.id.chat_recipient_recycler, 3);
    viewsWithIds.put(com.fenrolin.mobile.client.R.id.team_select_recycler, 4);
  }
}
