/*
 * Holds the views of a match card: a ConstraintLayout root, an image, a barrier, a team avatar and
 * two text views. getRoot returns the root, as the ViewBinding contract requires. It has no
 * binding logic; the caller of the constructor supplies every view, and all fields are final.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrolin.mobile.client.ui.CircleAvatarView;

public final class MatchCardBinding implements ViewBinding{

    public final ImageView avatarImage;
    public final Barrier barrier;
    public final ConstraintLayout rootView;
	public final TextView subtitleText;
	public final CircleAvatarView teamAvatar;
    public final TextView titleText;

    public MatchCardBinding(ConstraintLayout rootView, ImageView avatarImage, Barrier barrier, CircleAvatarView teamAvatar, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.barrier = barrier;
        this.teamAvatar = teamAvatar;
        this.titleText = titleText;
		this.subtitleText = subtitleText;
    }

	@Override
    public final View getRoot() {
        return rootView;
    }
}
