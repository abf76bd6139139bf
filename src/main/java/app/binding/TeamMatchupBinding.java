package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Two nested team score bindings plus a label.
 */
public final class TeamMatchupBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TeamScoreBinding away;

  public final TeamScoreBinding home;

  public final MaterialTextView label;

  /**
   * away is the first binding parameter and home the second, after the label.
   */
  public TeamMatchupBinding(ConstraintLayout rootView, MaterialTextView label,
      TeamScoreBinding away, TeamScoreBinding home) {
    this.rootView = rootView;
    this.away = away;
    this.home = home;
    this.label = label;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
