/*
 * View-binding holder for a match card: two team logos and names, a score area, an avatar, time
 * and status text with icons, and a progress bar. The constructor stores each view as given, and
 * getRoot hands back the ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrolin.mobile.client.ui.CircleAvatarView;

public final class MatchCardBinding2 implements androidx.viewbinding.ViewBinding {

	public final ConstraintLayout rootView;

	public final ImageView homeLogo;

	public final ImageView awayLogo;

	public final LinearLayout scoreContainer;

	public final CircleAvatarView avatar;

	public final TextView homeName;

	public final TextView awayName;

	public final TextView timeText;

	public final ProgressBar progressBar;

	public final ImageView statusIcon;

	public final TextView statusText;

	public final ImageView infoIcon;

	/**
	 * Arguments are stored in the order received, with no null checks, so each view must match its
	 * parameter's position. Swapping two ImageViews or two TextViews would still compile but bind
	 * the wrong view.
	 */
	public MatchCardBinding2(ConstraintLayout rootView, ImageView homeLogo,
	                         ImageView awayLogo, LinearLayout scoreContainer,
	                         CircleAvatarView avatar, TextView homeName,
	                         TextView awayName, TextView timeText,
	                         ProgressBar progressBar, ImageView statusIcon,
	                         TextView statusText, ImageView infoIcon) {
		this.rootView = rootView;
		this.homeLogo = homeLogo;
		this.awayLogo = awayLogo;
		this.scoreContainer = scoreContainer;
		this.avatar = avatar;
		this.homeName = homeName;
		this.awayName = awayName;
		this.timeText = timeText;
		this.progressBar = progressBar;
		this.statusIcon = statusIcon;
		this.statusText = statusText;
		this.infoIcon = infoIcon;
	}


	@Override
	public final View getRoot() {
		return rootView;
	}

}
