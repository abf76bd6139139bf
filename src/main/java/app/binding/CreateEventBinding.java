/*
 * Abstract data binding for the create event layout, obtained through inflate, which goes through
 * the binding mapper to a concrete subclass. The constructor stores eight views and exposes four
 * of them a second time under alias fields, and the subclass supplies setViewModel. Callers may
 * read either name of a view, since both fields point at the same widget object.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.fenrolin.mobile.client.event.create.CreateEventViewModel;

public abstract class CreateEventBinding extends ViewDataBinding {

    public static final int NONE_ID = 0;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final Button tertiaryButton;

    public final TextView titleText;

    public final TextInputEditText nameInput;

    public final NumberPicker numberPicker;

    public final TabLayout tabLayout;

    public final TextInputEditText descriptionInput;

    // The same views under the names of their ids in the create_event layout, as the concrete
    // binding reads them: cancel event (15), delete (16), save (14) and the title input (5).
    public final Button cancelEventButton;

    public final Button deleteButton;

    public final Button saveButton;

    public final TextInputEditText noteInput;

    public CreateEventViewModel viewModel;

    public CreateEventBinding(
            final Object bindingComponent,
            final View root,
            final Button primaryButton,
            final Button secondaryButton,
            final Button tertiaryButton,
            final TextView titleText,
            final TextInputEditText nameInput,
            final NumberPicker numberPicker,
            final TabLayout tabLayout,
            final TextInputEditText descriptionInput
    ) {
        // The third argument is the number of observable local fields this binding tracks, here
        // one.
        super(bindingComponent, root, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.numberPicker = numberPicker;
        this.tabLayout = tabLayout;
        this.descriptionInput = descriptionInput;
        // The aliases copy references, so cancelEventButton and primaryButton are one button;
        // being final, the two names can never diverge.
        this.cancelEventButton = primaryButton;
        this.deleteButton = secondaryButton;
        this.saveButton = tertiaryButton;
        this.noteInput = descriptionInput;
    }

    public abstract void setViewModel(CreateEventViewModel viewModel);

    // The create/edit event screen's binding from its layout, through the binding mapper.
    public static CreateEventBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false, the returned root has no parent, so the
        // caller must add it to a container.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.fenrolin.mobile.client.R.layout.create_event, null, false);
    }
}
