/*
 * Declares the data-bound views of the create-event fragment layout: a cancel image button, delete
 * and save buttons, and a content layout. Concrete subclasses supply these views and carry out the
 * binding itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public abstract class CreateEventFragmentBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_BINDING_INDEX = 0;

    public final ImageView cancelEventButton;

    public final MaterialButton deleteButton;

    public final MaterialButton saveButton;

    public final ConstraintLayout contentLayout;

    public CreateEventFragmentBinding(Object dataBindingComponent, View root,
            ImageView cancelEventButton, MaterialButton deleteButton,
            MaterialButton saveButton, ConstraintLayout contentLayout) {
        // The final 0 is the number of observable local fields this binding tracks, so none are
        // registered at this level.
        super(dataBindingComponent, root, 0);
        this.cancelEventButton = cancelEventButton;
        this.deleteButton = deleteButton;
        this.saveButton = saveButton;
        this.contentLayout = contentLayout;
    }
}
