/*
 * Abstract data binding for a schedule header that exposes a header title model and observes no
 * LiveData fields, since it passes zero local field ids.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenrolin.mobile.client.tournaments.schedule.model.TournamentScheduleUIModel;

public abstract class ScheduleHeaderBinding extends ViewDataBinding {
  public TournamentScheduleUIModel.TournamentScheduleHeaderTitleUIModel headerTitle;

  public ScheduleHeaderBinding(View root, Object bindingComponent) {
    super(bindingComponent, root, 0);
  }
}
