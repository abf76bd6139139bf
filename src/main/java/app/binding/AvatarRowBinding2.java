/*
 * Holds the views of a row built around a circular avatar, with an image and name and type texts,
 * so callers can reach each one without an id lookup. It does no inflation or lookup itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrolin.mobile.client.ui.CircleAvatarView;

import androidx.viewbinding.ViewBinding;

public final class AvatarRowBinding2 implements ViewBinding {
    public final CircleAvatarView avatarView;

    public final ImageView imageView;

    public final TextView nameView;

    public final ConstraintLayout rootView;

    public final TextView typeView;

    /**
     * Only stores what it is given, so callers must pass views already found in the row. getRoot
     * returns the layout passed first.
     */
    public AvatarRowBinding2(final ConstraintLayout rootView, final CircleAvatarView avatarView, final ImageView imageView, final TextView nameView, final TextView typeView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.imageView = imageView;
        this.nameView = nameView;
        this.typeView = typeView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
