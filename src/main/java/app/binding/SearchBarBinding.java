/*
 * Abstract data binding for a search bar: a title text, an editable search input, a submit button
 * and the ConstraintLayout that holds them. The constructor reserves no observable fields and only
 * stores the views it is given.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    @NonNull public final AppCompatEditText searchInput;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final Button submitButton;
    @NonNull public final TextView titleView;

    public SearchBarBinding(Object obj, View view, TextView titleView, AppCompatEditText searchInput, Button submitButton, ConstraintLayout rootLayout) {
        super(obj, view, 0);
        this.titleView = titleView;
        this.searchInput = searchInput;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
    }
}
