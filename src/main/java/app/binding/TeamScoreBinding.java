/*
 * Binds a team score row from an existing view tree. bind looks up the logo, name, name container
 * and score children in that order and builds the binding only when all four are found; otherwise
 * it throws an exception that names the first ID it could not find. The root ConstraintLayout is
 * also used as itemLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.ui.RoundedSquareAvatarView;
import androidx.viewbinding.ViewBinding;

public final class TeamScoreBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout itemLayout;

  public final RoundedSquareAvatarView itemLogo;

  public final TextView itemCode;

  public final TextView teamScoreLabel;

  /**
   * rootView and content are separate parameters, but bind passes the same ConstraintLayout for
   * both of them.
   */
  public TeamScoreBinding(ConstraintLayout rootView, ConstraintLayout content,
      RoundedSquareAvatarView logo, TextView name, TextView score) {
    this.rootView = rootView;
    this.itemLayout = content;
    this.itemLogo = logo;
    this.itemCode = name;
    this.teamScoreLabel = score;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TeamScoreBinding bind(View rootView) {
    ConstraintLayout _rootView = (ConstraintLayout) rootView;
    // viewId always holds the ID that is checked next, so on failure the exception reports the
    // exact view that was missing.
    int viewId;
    viewId = R.id.team_logo;
    RoundedSquareAvatarView logo = (RoundedSquareAvatarView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.team_logo);
    if (logo != null) {
      viewId = R.id.team_name;
      TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.team_name);
      if (name != null) {
        viewId = R.id.team_name_container;
        // The name container is required to be present, but it is not kept in a field.
        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.team_name_container) != null) {
          viewId = R.id.team_score_label;
          TextView score = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.team_score_label);
          if (score != null) {
            return new TeamScoreBinding(_rootView, _rootView, logo, name, score);
          }
        }
      }
    }
    // For example, if team_name is absent, viewId still holds R.id.team_name and the message ends
    // with that ID's resource name; this throws NullPointerException, not a binding that contains
    // nulls.
    String _missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
  }
}
