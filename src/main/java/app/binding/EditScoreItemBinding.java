/*
 * Binds one score-editing row to an EditScoreItemModel and feeds the row's input back to the
 * EditScoreViewModel. setVariable stores the item or view model and sets a dirty bit.
 * executeBindings copies the name, score, avatar, selection and type-driven visibility onto the
 * views. The constructor's callbacks report row and icon clicks, which select the item, and text
 * edits, which rewrite the view model's items and state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.google.android.material.textfield.TextInputEditText;
import com.fenrolin.mobile.client.score.EditScoreViewModel;
import com.fenrolin.mobile.client.ui.RoundedSquareAvatarView;
import com.ventura.bracketslib.R;

import app.score.flow.EditScoreUIModel;
import editscore.EditScoreItemModel;
import app.heap.HeapUtils;
import app.binding.callback.ClickCallback;
import app.binding.callback.TextChangeCallback;
import app.view.ViewExtensionsKt;

import java.util.ArrayList;

public final class EditScoreItemBinding
  extends EditScoreBinding
  implements ClickCallback.ClickHandler, TextChangeCallback.TextChangeHandler
{
  /**
   * Only container is mapped by id, to slot 5. mapBindings fills slots 0 to 4, which the
   * constructor reads, from the layout's binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final ConstraintLayout alignBaseline;
  public final TextInputEditText input;
  public final ImageView icon;
  /**
   * Bit 1 marks a new item, bit 2 a new view model, and bit 4 a full refresh that also attaches
   * listeners. The starting value of -1 sets every bit.
   */
  public long mDirtyFlags = -1L;
  public final ClickCallback iconClickCallback;
  /**
   * In onClick, source ids 1 and 3 identify row and icon clicks; id 2 is the text watcher on
   * input.
   */
  public final ClickCallback mCallback1;
  public final TextChangeCallback mCallback2;
  
  static
  {
    sViewsWithIds.put(R.id.container, 5);
  }
  
  public EditScoreItemBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  
  private EditScoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (RoundedSquareAvatarView)bindings[1], (TextView)bindings[2]);
    alignBaseline = ((ConstraintLayout)bindings[0]);
    alignBaseline.setTag(null);
    input = ((TextInputEditText)bindings[3]);
    input.setTag(null);
    icon = ((ImageView)bindings[4]);
    icon.setTag(null);
    avatarView.setTag(null);
    nameText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    mCallback1 = new ClickCallback(this, 1);
    mCallback2 = new TextChangeCallback(this, 2);
    iconClickCallback = new ClickCallback(this, 3);
    invalidateAll();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public final void onTextChanged(int sourceId, CharSequence text)
  {
    EditScoreItemModel editedItem = mAvatarModel;
    EditScoreViewModel viewModel = mViewModel;
    if (viewModel != null)
    {
      viewModel.getClass();
      ArrayList<EditScoreItemModel> items = viewModel.items;
      ArrayList<EditScoreItemModel> updatedItems = new ArrayList<>(items.size());
      // Copy every item, replacing only the edited item's score
      for (EditScoreItemModel item : items)
      {
        String score;
        int mask;
        // Items are matched by id. The edited item gets the typed text as its score and the rest
        // are copied with a null score. The two copy calls also differ in mask, 447 against 511,
        // which differ only in bit 64.
        if (editedItem.id == item.id) {
          score = text.toString();
          mask = 447;
        } else {
          score = null;
          mask = 511;
        }
        updatedItems.add(EditScoreItemModel.copy(item, 0, false, score, mask));
      }
      // Clearing and refilling keeps the same list object in viewModel.items, so any holder of
      // that list sees the new items.
      items.clear();
      items.addAll(updatedItems);
      // Whether any item has a score entered
      boolean hasScore = false;
      // hasScore becomes true at the first item with a non-null, non-empty score, and stays false
      // for an empty list.
      for (EditScoreItemModel item : items)
      {
        String score = item.score;
        if (score != null && score.length() != 0)
        {
          hasScore = true;
          break;
        }
      }
      ObservableField state = viewModel.observableState;
      EditScoreUIModel currentState = (EditScoreUIModel)state.get();
      // A null state is left alone; otherwise it is replaced with a copy that carries hasScore.
      if (currentState != null) {
        state.set(EditScoreUIModel.copy(currentState, false, hasScore, 0, false, 61));
      }
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Flags are read and reset under the lock, so a change that arrives during this pass sets
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    EditScoreItemModel item = mAvatarModel;
    // 0x5 keeps bits 1 and 4. After invalidateAll the flags are 4 and the item views refresh,
    // while a pass with only bit 2 set leaves them untouched.
    long itemDirtyFlags = dirtyFlags & 0x5L;
    boolean showInput = false;
    String score;
    String name;
    boolean selected;
    boolean showIcon;
    if (itemDirtyFlags != 0L)
    {
      int type;
      if (item != null)
      {
        selected = item.isSelected;
        name = item.name;
        score = item.score;
        type = item.type;
      }
      else
      {
        name = null;
        score = null;
        selected = false;
        type = 0;
      }
      // Type 2 shows the score input and type 1 shows the icon. A null item counts as type 0 and
      // hides both.
      showInput = type == 2;
      showIcon = type == 1;
    }
    else
    {
      name = null;
      score = null;
      showIcon = false;
      selected = false;
    }
    if ((dirtyFlags & 0x4L) != 0L)
    {
      alignBaseline.setOnClickListener(mCallback1);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(input, null, mCallback2, null, null);
      icon.setOnClickListener(iconClickCallback);
    }
    if (itemDirtyFlags != 0L)
    {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(input, score);
      ViewExtensionsKt.setVisibleOrGone(input, showInput);
      ViewExtensionsKt.setVisibleOrGone(icon, showIcon);
      icon.setSelected(selected);
      if (item != null) {
        String logoUrl = item.logoUrl;
        // A logo URL that is not a placeholder key is loaded; otherwise the avatar shows initials
        // from the name. With a null item, the avatar keeps whatever it already showed.
        if (HeapUtils.isNotPlaceholderKey(logoUrl)) {
          avatarView.setUrl(logoUrl);
        } else {
          avatarView.setInitials(HeapUtils.initials(item.name));
        }
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, name);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns bit 4 alone, which the 0x5 mask also accepts, so one pass both attaches listeners
      // and refreshes the item views.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    // Variable 3 is the item and 10 is the view model; any other id returns false. The view model
    // bit triggers no view update, because executeBindings never reads mViewModel; the callbacks
    // read it when an event arrives.
    if (3 == variableId)
    {
      mAvatarModel = (EditScoreItemModel)variable;
      synchronized (this)
      {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(3);
      requestRebind();
    }
    else
    {
      if (10 != variableId) {
        return false;
      }
      mViewModel = (EditScoreViewModel)variable;
      synchronized (this)
      {
        mDirtyFlags |= 2L;
      }
      notifyPropertyChanged(10);
      requestRebind();
    }
    return true;
  }
  
  @Override
  public final void onClick(int sourceId)
  {
    EditScoreItemModel item;
    EditScoreViewModel viewModel;
    // Row clicks (1) and icon clicks (3) both select the current item. Other ids and a missing
    // view model are ignored.
    if (sourceId != 1)
    {
      if (sourceId != 3) {
        return;
      }
      item = mAvatarModel;
      viewModel = mViewModel;
      if (viewModel == null) {
        return;
      }
    }
    else
    {
      item = mAvatarModel;
      viewModel = mViewModel;
      if (viewModel == null) {
        return;
      }
    }
    viewModel.selectItem(item);
  }
}
