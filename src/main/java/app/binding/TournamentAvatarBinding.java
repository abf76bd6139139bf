/*
 * Base binding for an avatar view with title and subtitle text views; it holds title, subtitle and
 * note string variables that subclasses fill through the three abstract setters, and the 0 passed
 * up means no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrolin.mobile.client.ui.TournamentAvatarView;

public abstract class TournamentAvatarBinding extends ViewDataBinding {
  public final TournamentAvatarView avatarView;

  public final TextView subtitleText;

  public final TextView titleText;

  public String note;

  public String subtitle;

  public String title;

  public TournamentAvatarBinding(Object _bindingComponent, View _root,
      TournamentAvatarView avatarView, TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.avatarView = avatarView;
    this.subtitleText = subtitleView;
    this.titleText = titleView;
  }

  public abstract void setTitle(String title);

  public abstract void setNote(String note);

  public abstract void setSubtitle(String subtitle);
}
