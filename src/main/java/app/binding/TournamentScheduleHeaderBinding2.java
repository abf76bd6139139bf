/*
 * Abstract data binding base for a schedule header that holds its UI model. It observes no fields,
 * and its constructor takes the view before the component.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenrolin.mobile.client.tournaments.schedule.model.TournamentScheduleUIModel;

public abstract class TournamentScheduleHeaderBinding2 extends ViewDataBinding {
    public TournamentScheduleUIModel.TournamentScheduleHeaderUIModel headerModel;

    public TournamentScheduleHeaderBinding2(final View view, final Object bindingComponent) {
        super(bindingComponent, view, 0);
    }
}
