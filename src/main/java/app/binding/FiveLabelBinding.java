/*
 * Holds five text views found under one root, named first through fifth label in the order bind
 * looks them up. bind calls ViewBindings.findChildViewById once for each id and passes the results
 * straight to the constructor. Which field receives which view therefore follows the constructor's
 * argument order, not the order in which the fields are declared.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrolin.mobile.client.R;

public final class FiveLabelBinding implements ViewBinding {
    @NonNull public final TextView fifthLabel;
    @NonNull public final TextView firstLabel;
    @NonNull public final TextView fourthLabel;
    @NonNull public final View rootView;
    @NonNull public final TextView secondLabel;
    @NonNull public final TextView thirdLabel;

    public FiveLabelBinding(@NonNull View rootView, @NonNull TextView firstLabel, @NonNull TextView secondLabel,
            @NonNull TextView thirdLabel, @NonNull TextView fourthLabel,
            @NonNull TextView fifthLabel) {
        this.rootView = rootView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Binds layout_event's labels: event type, time, versus label, location, date. */
    @NonNull
    public static FiveLabelBinding bind(@NonNull View rootView) {
        // The argument order maps event_type to firstLabel, time to secondLabel, versus_label to
        // thirdLabel, location to fourthLabel and date to fifthLabel. Reordering these lines
        // changes which field gets which view.
        return new FiveLabelBinding(rootView,
                (TextView) ViewBindings.findChildViewById(rootView, R.id.event_type),
                (TextView) ViewBindings.findChildViewById(rootView, R.id.time),
                (TextView) ViewBindings.findChildViewById(rootView, R.id.versus_label),
                (TextView) ViewBindings.findChildViewById(rootView, R.id.location),
                (TextView) ViewBindings.findChildViewById(rootView, R.id.date));
    }
}
