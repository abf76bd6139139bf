/*
 * Abstract base for the location editing form. It holds the character-count text, the title and
 * description edit fields, the map container and the save button, which a subclass hands in after
 * finding the views. It observes no fields, so it passes 0 local fields to the base constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class LocationEditBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final TextView charRemainingText;
    @NonNull
    public final AppCompatEditText titleEdit;
    @NonNull
    public final AppCompatEditText descriptionEdit;
    @NonNull
    public final FrameLayout mapLayout;
    @NonNull
    public final Button saveButton;

    static {
        NONE = 0;
    }

    public LocationEditBinding(Object _bindingComponent, View _root, TextView charRemainingText, AppCompatEditText titleEdit, AppCompatEditText descriptionEdit, FrameLayout mapLayout, Button saveButton) {
        super(_bindingComponent, _root, 0);
        this.charRemainingText = charRemainingText;
        this.titleEdit = titleEdit;
        this.descriptionEdit = descriptionEdit;
        this.mapLayout = mapLayout;
        this.saveButton = saveButton;
    }
}
