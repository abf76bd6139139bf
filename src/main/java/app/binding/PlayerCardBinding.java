/*
 * Holds the views of a card layout under a ConstraintLayout root: a title, three CircleAvatarViews
 * named left, center and right, a subtitle and an icon. The constructor takes them in the order
 * title, left, center, right, subtitle, icon, which differs from the order the fields are declared
 * in, and stores each one as given. getRoot returns the root layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrolin.mobile.client.ui.CircleAvatarView;

public final class PlayerCardBinding implements ViewBinding {
    @NonNull public final CircleAvatarView centerAvatar;
    @NonNull public final ImageView iconView;
    @NonNull public final CircleAvatarView leftAvatar;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final CircleAvatarView rightAvatar;
    @NonNull public final TextView subtitleView;
    @NonNull public final TextView titleView;

    public PlayerCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
            @NonNull CircleAvatarView leftAvatar,
            @NonNull CircleAvatarView centerAvatar,
            @NonNull CircleAvatarView rightAvatar, @NonNull TextView subtitleView,
            @NonNull ImageView iconView) {
        this.rootLayout = rootView;
        this.titleView = titleView;
        this.leftAvatar = leftAvatar;
        this.centerAvatar = centerAvatar;
        this.rightAvatar = rightAvatar;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
