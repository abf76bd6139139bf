/*
 * Base binding for a layout with a title, a description, an option list, a bottom button and a
 * button container, plus one GameOptionViewModel variable. The concrete subclass implements
 * setGameOption to store the model in mGameOption and trigger a rebind, while getGameOption only
 * returns that field. inflate builds the layout through DataBindingUtil without attaching it to a
 * parent.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolin.mobile.client.game.option.GameOptionViewModel;

public abstract class GameOptionBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final Button bottomButton;

  public final ConstraintLayout buttonLayout;

  public final TextView descriptionText;

  public final RecyclerView optionList;

  public final TextView titleText;

  public GameOptionViewModel mGameOption;

  public GameOptionBinding(Object _bindingComponent, View _root,
      Button bottomButton, ConstraintLayout buttonLayout, TextView descriptionText,
      RecyclerView optionList, TextView titleText) {
    // The 1 reserves one observable slot, which the implementation uses for the view model's
    // uiModel field.
    super(_bindingComponent, _root, 1);
    this.bottomButton = bottomButton;
    this.buttonLayout = buttonLayout;
    this.descriptionText = descriptionText;
    this.optionList = optionList;
    this.titleText = titleText;
  }

  public GameOptionViewModel getGameOption() {
    return mGameOption;
  }

  public abstract void setGameOption(GameOptionViewModel gameOption);

  /**
   * The null parent and false flag mean the caller must add the returned root view to its own
   * hierarchy.
   */
  public static GameOptionBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.fenrolin.mobile.client.R.layout.game_option, null, false);
  }
}
