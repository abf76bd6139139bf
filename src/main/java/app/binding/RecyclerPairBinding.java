/*
 * Abstract data-binding base holding two RecyclerViews, one for dates and one for the schedule,
 * plus an updateRecyclers hook for subclasses to implement.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPairBinding extends ViewDataBinding {
  public static final int FLAG_NONE = 0;

  /**
   * TournamentScheduleBinding2 implements this with an empty body.
   */
  public abstract void updateRecyclers();

  public final RecyclerView dateList;

  public final RecyclerView scheduleList;

  public RecyclerPairBinding(Object component, View root,
      RecyclerView dateList, RecyclerView scheduleList) {
    // Registers no observable local fields, so field-change callbacks never reach subclasses.
    super(component, root, 0);
    this.dateList = dateList;
    this.scheduleList = scheduleList;
  }

  // The tournament schedule tab's binding (layout tournament_schedule_2, TournamentScheduleBinding2) through the binding mapper.
  public static RecyclerPairBinding inflate(android.view.LayoutInflater inflater) {
    // A null parent with attach false returns a binding whose root is detached, and the caller
    // must add it to a container.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.fenrolin.mobile.client.R.layout.tournament_schedule_2, null, false);
  }
}
