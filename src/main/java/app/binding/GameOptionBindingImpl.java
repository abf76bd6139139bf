/*
 * Binds a GameOptionViewModel to the layout. The title and bottom button text come from the
 * EventOptionUIModel held in the model's observable uiModel, the container's visibility follows
 * that model's bottomButton flag, and button clicks go back to the view model. setGameOption and
 * onFieldChange only set bits in dirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and writes the views, re-registering the uiModel observable on
 * any dirty pass so a replaced view model moves the listener to its new field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.event.option.model.EventOptionUIModel;
import com.fenrolin.mobile.client.game.option.GameOptionViewModel;

import app.binding.callback.ClickCallback;
import app.view.ViewExtensionsKt;

public final class GameOptionBindingImpl extends GameOptionBinding implements ClickCallback.ClickHandler {
  // views without binding expressions, mapped to their slots in the bindings array
  public static final SparseIntArray VIEW_ID_MAP;

  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.description_tv, 4);
    VIEW_ID_MAP.put(R.id.rv_game_option, 5);
  }

  /**
   * One shared click listener with source id 1; onClick ignores the id and reads the current view
   * model at click time.
   */
  public final ClickCallback mboundView2;

  // bit 0: uiModel changed, bit 1: view model set, bit 2: initial bind
  public long dirtyFlags = -1L;

  public GameOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
  }

  private GameOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 3 are the views that carry expressions and slots 4 and 5 come from VIEW_ID_MAP,
    // so titleText is slot 1, buttonLayout slot 2 and bottomButton slot 3.
    super(bindingComponent, root, (Button) bindings[3], (ConstraintLayout) bindings[2], (TextView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[1]
        );
    this.bottomButton.setTag(null);
    this.buttonLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Created before invalidateAll, so the first pass, which sees bit 0x4, has a listener to
    // attach.
    mboundView2 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Copies and clears the flags in one locked step, so a change that arrives while the views are
    // updated sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    GameOptionViewModel gameOption = this.mGameOption;
    androidx.databinding.ObservableField gameOptionUiModel = null;
    EventOptionUIModel gameOptionUiModelUiModel = null;
    boolean gameOptionUiModelUiModelBottomButton = false;
    java.lang.Integer gameOptionUiModelUiModelBottomButtonText = null;
    int bottomButtonButtonTextJavaLangObjectNullVisible = 0;
    java.lang.Integer gameOptionUiModelUiModelTitleRes = null;
    // Bits 0x1, 0x2 and 0x4 all lead to rereading the whole chain, because the title, the button
    // text and the visibility all depend on the same uiModel value.
    if ((dirtyFlags & 0x7L) != 0) {
      if (gameOption != null) {
        // read gameOption.uiModel
        gameOptionUiModel = gameOption.getUiModel();
      }
      // Runs even when gameOptionUiModel is null, which drops any listener left on a previous
      // model's field; otherwise changes come back to onFieldChange with local id 0.
      updateRegistration(0, gameOptionUiModel);


      if (gameOptionUiModel != null) {
        // read the value held by gameOption.uiModel
        gameOptionUiModelUiModel = (EventOptionUIModel) gameOptionUiModel.get();
      }
      // A null view model, a null uiModel or an empty field keeps the defaults: null texts and a
      // false flag, which hides the container.
      if (gameOptionUiModelUiModel != null) {
        // read gameOption.uiModel.titleRes
        gameOptionUiModelUiModelTitleRes = gameOptionUiModelUiModel.getTitleRes();
        // read gameOption.uiModel.bottomButton
        gameOptionUiModelUiModelBottomButton = gameOptionUiModelUiModel.isBottomButton();
        // read gameOption.uiModel.bottomButtonText
        gameOptionUiModelUiModelBottomButtonText = gameOptionUiModelUiModel.getBottomButtonText();
      }
      if ((dirtyFlags & 0x7L) != 0) {
        if (gameOptionUiModelUiModelBottomButton) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


      // Example: bottomButton true gives 0 (View.VISIBLE) and false gives 8 (View.GONE); the case
      // with no view model also gives 8.
      bottomButtonButtonTextJavaLangObjectNullVisible = ((gameOptionUiModelUiModelBottomButton) ? (0) : (8));
    }
    // Only the initial pass, which comes from invalidateAll, attaches the listener; later passes
    // keep the same instance.
    if ((dirtyFlags & 0x4L) != 0) {
      this.bottomButton.setOnClickListener(mboundView2);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Both texts are resource ids that may be null, and the visibility is set on the container
      // rather than on the button itself.
      ViewExtensionsKt.setHtmlText(this.bottomButton, gameOptionUiModelUiModelBottomButtonText, null);
      this.buttonLayout.setVisibility(bottomButtonButtonTextJavaLangObjectNullVisible);
      ViewExtensionsKt.setHtmlText(this.titleText, gameOptionUiModelUiModelTitleRes, null);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Replaces all flags with 0x4 alone, which executeBindings treats as a full refresh plus
   * attaching the click listener.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGameOptionUiModel((androidx.databinding.ObservableField) object, fieldId);
    }
    return false;
  }

  /**
   * Sets bit 0x1 only when field id 0, meaning the whole value, changes, and returns true to ask
   * for a rebind; any other field id is ignored.
   */
  private boolean onChangeGameOptionUiModel(
      androidx.databinding.ObservableField GameOptionUiModel, int fieldId) {
    // field id 0 means the whole observable changed
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 11, the same id that setGameOption announces, is accepted; a value of the wrong type
    // throws ClassCastException at the cast.
    if (11 == variableId) {
      setGameOption((GameOptionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model before setting bit 0x2 so the scheduled pass reads the new value;
   * notifyPropertyChanged lets outside observers of this binding see the change.
   */
  @Override
  public final void setGameOption(GameOptionViewModel GameOption) {
    this.mGameOption = GameOption;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  /**
   * The null check covers clicks that happen before a view model is set or after it is cleared; in
   * those cases nothing happens.
   */
  @Override
  public final void onClick(int sourceId) {
    GameOptionViewModel gameOption = mGameOption;
    boolean gameOptionJavaLangObjectNull = false;

    gameOptionJavaLangObjectNull = (gameOption) != (null);
    if (gameOptionJavaLangObjectNull) {
      gameOption.onBottomButtonClick();
    }
  }
}
