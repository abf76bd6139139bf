/*
 * Abstract data binding for the event editor. It keeps the cancel, delete and save buttons, the
 * title and description inputs, the publish switch, the home team, away team, date and time rows
 * with their labels, and a nullable view model that subclasses bind through setViewModel. inflate
 * builds the binding from the edit_event layout through DataBindingUtil. Unlike the other fields,
 * the four start and end date and time texts are not passed in; the constructor finds them by id
 * under the root view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrolin.mobile.client.editevent.EditEventViewModel;

public abstract class EditEventBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    @NonNull public final MaterialButton cancelButton;
    @NonNull public final FrameLayout containerLayout;
    @NonNull public final MaterialButton deleteButton;
    @NonNull public final TextView dateLabel;
    @NonNull public final LinearLayout dateLayout;
    @NonNull public final TextInputEditText descriptionInput;
    @NonNull public final TextView homeTeamLabel;
    @NonNull public final LinearLayout homeTeamLayout;
    @NonNull public final TextView notesLabel;
    @NonNull public final MaterialButton saveButton;
    @NonNull public final SwitchMaterial publishSwitch;
    @NonNull public final TextView statusLabel;
    @NonNull public final TextInputEditText titleInput;
    @NonNull public final TextView timeLabel;
    @NonNull public final LinearLayout timeLayout;
    @NonNull public final TextView venueLabel;
    @NonNull public final TextView awayTeamLabel;
    @NonNull public final LinearLayout awayTeamLayout;
    // The start/end date and time texts the fragment writes (found by id).
    @NonNull public final TextView startDate, startTime, endDate, endTime;
    @Nullable public EditEventViewModel viewModel;

    public abstract void setViewModel(@Nullable EditEventViewModel editEventViewModel);

    /**
     * A null parent and false for attach mean the returned root belongs to no container yet, so
     * the caller must add it to its own view tree.
     */
    public static EditEventBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.fenrolin.mobile.client.R.layout.edit_event, null, false);
    }

    public EditEventBinding(Object obj, View view, MaterialButton cancelButton, MaterialButton deleteButton,
            MaterialButton saveButton, FrameLayout containerLayout,
            TextInputEditText titleInput, TextInputLayout titleInputLayout,
            TextInputEditText descriptionInput,
            SwitchMaterial publishSwitch, LinearLayout homeTeamLayout,
            LinearLayout awayTeamLayout, LinearLayout dateLayout, LinearLayout timeLayout, TextView homeTeamLabel,
            TextView awayTeamLabel, TextView dateLabel, TextView timeLabel,
            TextView venueLabel, TextView notesLabel, TextView statusLabel) {
        // 9 tells ViewDataBinding how many observable local fields a subclass may register for
        // this layout.
        super(obj, view, 9);
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.saveButton = saveButton;
        this.containerLayout = containerLayout;
        this.titleInput = titleInput;
        this.descriptionInput = descriptionInput;
        this.publishSwitch = publishSwitch;
        this.homeTeamLayout = homeTeamLayout;
        this.awayTeamLayout = awayTeamLayout;
        this.dateLayout = dateLayout;
        this.timeLayout = timeLayout;
        this.homeTeamLabel = homeTeamLabel;
        this.awayTeamLabel = awayTeamLabel;
        this.dateLabel = dateLabel;
        this.timeLabel = timeLabel;
        this.venueLabel = venueLabel;
        this.notesLabel = notesLabel;
        this.statusLabel = statusLabel;
        // These lookups run after the super call and search the same root that was handed to
        // ViewDataBinding, so the four ids must exist inside that inflated tree.
        this.startDate = view.findViewById(com.fenrolin.mobile.client.R.id.start_date);
        this.startTime = view.findViewById(com.fenrolin.mobile.client.R.id.start_time);
        this.endDate = view.findViewById(com.fenrolin.mobile.client.R.id.end_date);
        this.endTime = view.findViewById(com.fenrolin.mobile.client.R.id.end_time);
    }
}
