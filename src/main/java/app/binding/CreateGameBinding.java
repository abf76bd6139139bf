/*
 * Declares the data-binding base for the create_game_2 layout. It holds the confirm, cancel and
 * name-input views, plus a view model that subclasses assign through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.fenrolin.mobile.client.game.create.CreateGameViewModel;

public abstract class CreateGameBinding
  extends ViewDataBinding
{
  public static final int includeCount;
  public final Button cancelButton;
  public final Button confirmButton;
  public final TextInputEditText nameInput;
  public CreateGameViewModel viewModel;
  
  static
  {
    includeCount = 0;
  }
  
  public CreateGameBinding(Object bindingComponent, View root, Button confirmButton, Button cancelButton, TextInputEditText nameInput)
  {
    // The 1 reserves one observable local field for the generated subclass to track.
    super(bindingComponent, root, 1);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.nameInput = nameInput;
  }
  
  public abstract void setViewModel(CreateGameViewModel viewModel);

  public static CreateGameBinding inflate(android.view.LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller adds the returned root to its container.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.fenrolin.mobile.client.R.layout.create_game_2, null, false);
  }
}
