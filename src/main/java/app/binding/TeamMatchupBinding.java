/*
 * Holds the views of a matchup layout: a label text and two TeamScoreBinding sub-bindings for the
 * home and away teams under a ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import com.fenrolin.mobile.client.R;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

public final class TeamMatchupBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TeamScoreBinding awayTeamLayout;

  public final TeamScoreBinding homeTeamLayout;

  public final MaterialTextView aboutText;

  /**
   * The label is passed second but is stored as aboutText, and away is passed before home.
   */
  public TeamMatchupBinding(ConstraintLayout rootView, MaterialTextView label,
      TeamScoreBinding away, TeamScoreBinding home) {
    this.rootView = rootView;
    this.awayTeamLayout = away;
    this.homeTeamLayout = home;
    this.aboutText = label;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TeamMatchupBinding inflate(LayoutInflater inflater) {
    // Inflates team_matchup without a parent, then builds the two sub-bindings from the views with
    // IDs away and home; TeamScoreBinding.bind throws if one of them is missing a required child
    // view.
    View root = inflater.inflate(R.layout.team_matchup, null, false);
    return new TeamMatchupBinding((ConstraintLayout) root, root.findViewById(R.id.label),
        TeamScoreBinding.bind(root.findViewById(R.id.away)), TeamScoreBinding.bind(root.findViewById(R.id.home)));
  }
}
