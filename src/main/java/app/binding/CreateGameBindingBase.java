package app.binding;

import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The base CreateGameBinding2 extends and reads its views through; they are CreateGameBinding's.
 */
public abstract class CreateGameBindingBase extends CreateGameBinding {
    public CreateGameBindingBase(Object bindingComponent, View root, Button confirmButton, Button cancelButton, TextInputEditText nameInput) {
        super(bindingComponent, root, confirmButton, cancelButton, nameInput);
    }
}
