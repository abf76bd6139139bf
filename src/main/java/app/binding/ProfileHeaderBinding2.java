/*
 * View-binding holder for the player detail header: avatar, name, team, rank, points and status
 * text. inflate builds the views from a layout and looks up each child by id, while the
 * constructor only stores the references.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrolin.mobile.client.ui.CircleAvatarView;

public final class ProfileHeaderBinding2 implements androidx.viewbinding.ViewBinding {

	public final ConstraintLayout rootView;

	public final CircleAvatarView avatar;

	public final TextView nameText;

	public final TextView teamText;

	public final TextView rankText;

	public final TextView pointsText;

	public final TextView statusText;

	public ProfileHeaderBinding2(ConstraintLayout rootView, CircleAvatarView avatar,
	                             TextView nameText, TextView teamText,
	                             TextView rankText, TextView pointsText,
	                             TextView statusText) {
		this.rootView = rootView;
		this.avatar = avatar;
		this.nameText = nameText;
		this.teamText = teamText;
		this.rankText = rankText;
		this.pointsText = pointsText;
		this.statusText = statusText;
	}


	@Override
	public final View getRoot() {
		return rootView;
	}

	// The player detail screen's views, from layout player_detail_header.
	public static ProfileHeaderBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
		// With attachToParent true and a non-null parent, LayoutInflater returns the parent rather
		// than the new layout, so the cast and every findViewById below act on the parent.
		View root = inflater.inflate(com.fenrolin.mobile.client.R.layout.player_detail_header, parent, attachToParent);
		// findViewById returns null for an id it cannot find, and nothing here checks, so a
		// missing child leaves its field null instead of failing at inflate time.
		return new ProfileHeaderBinding2((ConstraintLayout) root, root.findViewById(com.fenrolin.mobile.client.R.id.avatar),
				root.findViewById(com.fenrolin.mobile.client.R.id.name_text), root.findViewById(com.fenrolin.mobile.client.R.id.team_text),
				root.findViewById(com.fenrolin.mobile.client.R.id.rank_text), root.findViewById(com.fenrolin.mobile.client.R.id.points_text),
				root.findViewById(com.fenrolin.mobile.client.R.id.status_text));
	}

}
