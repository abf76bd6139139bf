/*
 * Holds one profile row's views, all passed in already found: the constraint layout root, a round
 * avatar view, and name and subtitle texts. getRoot returns the root, so the row is attached as
 * one view while callers fill the avatar and texts through these fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrolin.mobile.client.ui.CircleAvatarView;

public final class ProfileAvatarItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleAvatarView avatarView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  public ProfileAvatarItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final CircleAvatarView avatarView, @NonNull final TextView nameText,
      @NonNull final TextView subtitleText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
