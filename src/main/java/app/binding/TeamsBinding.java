/*
 * Abstract data binding for the teams screen. It holds an action button, a title text and a
 * nullable TeamsViewModel that subclasses attach through setViewModel. The constructor reserves no
 * observable fields. inflate uses a null parent without attaching, so the caller must add the root
 * itself.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolin.mobile.client.teams.TeamsViewModel;

public abstract class TeamsBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    @NonNull public final Button actionButton;
    @NonNull public final TextView titleView;
    @Nullable public TeamsViewModel viewModel;

    public abstract void setViewModel(@Nullable TeamsViewModel teamsViewModel);

    // The teams screen's binding from its layout, through the binding mapper.
    public static TeamsBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.fenrolin.mobile.client.R.layout.teams, null, false);
    }

    public TeamsBinding(Object obj, View view, Button actionButton, TextView titleView) {
        super(obj, view, 0);
        this.actionButton = actionButton;
        this.titleView = titleView;
    }
}
