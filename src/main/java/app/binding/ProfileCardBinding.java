/*
 * View-binding holder for a profile card: an avatar inside a frame, a name, a badge frame with its
 * text, and three icons, all under a ConstraintLayout root. The constructor just keeps the
 * references, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrolin.mobile.client.ui.CircleAvatarView;

public final class ProfileCardBinding implements androidx.viewbinding.ViewBinding {

	public final ConstraintLayout rootView;

	public final FrameLayout avatarFrame;

	public final CircleAvatarView avatar;

	public final TextView nameText;

	public final FrameLayout badgeFrame;

	public final TextView badgeText;

	public final ImageView iconOne;

	public final ImageView iconTwo;

	public final ImageView iconThree;

	/**
	 * No lookup happens here. The caller finds each view and must pass the avatar frame before the
	 * avatar and the badge frame before its text.
	 */
	public ProfileCardBinding(ConstraintLayout rootView, FrameLayout avatarFrame,
	                          CircleAvatarView avatar, TextView nameText,
	                          FrameLayout badgeFrame, TextView badgeText,
	                          ImageView iconOne, ImageView iconTwo,
	                          ImageView iconThree) {
		this.rootView = rootView;
		this.avatarFrame = avatarFrame;
		this.avatar = avatar;
		this.nameText = nameText;
		this.badgeFrame = badgeFrame;
		this.badgeText = badgeText;
		this.iconOne = iconOne;
		this.iconTwo = iconTwo;
		this.iconThree = iconThree;
	}


	@Override
	public final View getRoot() {
		return rootView;
	}

}
