/*
 * Declares the views of a tournament bracket item: two included TournamentAvatarBinding rows for
 * the top and bottom teams, a LinearLayout and a score text. It also holds the item field mItem,
 * and subclasses must implement setItem for a TournamentBracketItemUIModel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrolin.mobile.client.tournaments.brackets.model.TournamentBracketItemUIModel;

public abstract class TournamentBracketItemBinding extends ViewDataBinding {

    public static final int STATE_DEFAULT = 0;

    public final TournamentAvatarBinding bottomTeam;
    public final LinearLayout container;
    public TournamentBracketItemUIModel mItem;

    public final TextView scoreText;
    public final TournamentAvatarBinding topTeam;

    public abstract void setItem(TournamentBracketItemUIModel tournamentBracketItemUImodel);

	public TournamentBracketItemBinding(Object obj, View view, TournamentAvatarBinding top, LinearLayout topContainer, TournamentAvatarBinding bottom, TextView scoreView) {
		// 2 is the number of observable fields this binding can watch.
		super(obj, view, 2);
		topTeam = top;
		// The topContainer argument is what becomes the container field.
		container = topContainer;
		bottomTeam = bottom;
		scoreText = scoreView;
	}
}
