/*
 * Inflates the drawer name item and checks that the avatar, member name and member type views
 * exist before wrapping them with the root. The lookups run in that order. The first view that is
 * absent stops inflation with an exception naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.ui.CircleAvatarView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DrawerNameItemBinding implements ViewBinding {
    public final CircleAvatarView avatarView;

    public final TextView memberNameView;

    public final TextView memberTypeView;

    public final ConstraintLayout rootView;

    /**
     * The parent is passed only for layout params and the view is not attached (false), so the
     * caller adds getRoot to the parent itself.
     */
    public static DrawerNameItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final View inflate = layoutInflater.inflate(R.layout.item_drawer_name, viewGroup, false);
        final int id = R.id.avatar_view;
        // findChildViewById returns null when the id is absent. That null becomes an exception
        // right here instead of a failure later, on first use.
        final CircleAvatarView circleAvatarView = (CircleAvatarView) ViewBindings.findChildViewById(inflate, id);
        if (circleAvatarView != null) {
            final int id2 = R.id.member_name;
            final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id2);
            if (textView != null) {
                final int id3 = R.id.member_type;
                final TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id3);
                if (textView2 != null) {
                    // The inflated root is cast to ConstraintLayout, so the layout's top view must
                    // be one.
                    return new DrawerNameItemBinding((ConstraintLayout)inflate, circleAvatarView, textView, textView2);
                }
                // For example, if member_name is present but member_type is not, this throws
                // "Missing required view with ID: " followed by the member_type resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id3)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public DrawerNameItemBinding(final ConstraintLayout rootView, final CircleAvatarView avatarView, final TextView memberNameView, final TextView memberTypeView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.memberNameView = memberNameView;
        this.memberTypeView = memberTypeView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
