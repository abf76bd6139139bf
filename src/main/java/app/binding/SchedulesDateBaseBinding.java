/*
 * Declares the card and date TextView of a date item, plus two variables that subclasses fill: the
 * SchedulesDateItemUIModel and the TournamentScheduleViewModel. The constructor stores the views
 * and passes zero observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.fenrolin.mobile.client.tournaments.schedule.TournamentScheduleViewModel;
import com.fenrolin.mobile.client.tournaments.schedule.model.SchedulesDateItemUIModel;

public abstract class SchedulesDateBaseBinding extends ViewDataBinding {

    public SchedulesDateItemUIModel dateItem;

    public TournamentScheduleViewModel viewModel;

    public final MaterialCardView card;

    public final TextView dateText;

    public SchedulesDateBaseBinding(Object bindingComponent, View root, MaterialCardView card, TextView dateText) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.dateText = dateText;
    }


}
