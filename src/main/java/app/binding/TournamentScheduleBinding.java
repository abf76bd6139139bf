/*
 * Declares the data-binding base for one tournament schedule card. It holds the card, its label,
 * location and state texts, and the two team bindings, plus the item and view model that the
 * subclass assigns.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.fenrolin.mobile.client.tournaments.schedule.TournamentScheduleViewModel;
import com.fenrolin.mobile.client.tournaments.schedule.model.TournamentScheduleUIModel;

public abstract class TournamentScheduleBinding
  extends ViewDataBinding
{
  /**
   * awayTeam and homeTeam are bindings of included layouts, not plain views.
   */
  public final TournamentAvatarBinding awayTeam;
  public final MaterialCardView card;
  public final TournamentAvatarBinding homeTeam;
  public final TextView labelText;
  public final TextView locationText;
  public TournamentScheduleUIModel.TournamentScheduleItemUIModel mItem;
  public TournamentScheduleViewModel mViewModel;
  public final TextView stateText;
  
  public TournamentScheduleBinding(Object bindingComponent, View root, TournamentAvatarBinding awayTeam, MaterialCardView card, TournamentAvatarBinding homeTeam, TextView labelText, TextView locationText, TextView stateText)
  {
    // Reserves two observable local fields, which the subclass's onFieldChange handles as ids 0
    // and 1.
    super(bindingComponent, root, 2);
    this.awayTeam = awayTeam;
    this.card = card;
    this.homeTeam = homeTeam;
    this.labelText = labelText;
    this.locationText = locationText;
    this.stateText = stateText;
  }
}
