/*
 * Holds typed references to an avatar image, an initials text view and the frame around the
 * initials, all found under one root view. bind looks each child up in turn and builds the holder
 * only when all three exist. If any lookup fails, it throws and names the first missing id.
 * getRoot hands back the view that the lookups started from.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenrolin.mobile.client.R;

import androidx.viewbinding.ViewBindings;

public final class AvatarInitialsBinding implements ViewBinding {
    @NonNull public final ImageView avatarImage;
    @NonNull public final FrameLayout initialsViewContainer;
    @NonNull public final TextView initialsView;
    @NonNull public final View rootView;

    public AvatarInitialsBinding(@NonNull View rootView, @NonNull ImageView avatarImage,
            @NonNull TextView initialsView, @NonNull FrameLayout initialsContainer) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.initialsView = initialsView;
        this.initialsViewContainer = initialsContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AvatarInitialsBinding bind(@NonNull View rootView) {
        // id is set to each view's id just before that view is looked up, so when a lookup returns
        // null, id still names the view that failed. For example, a missing container leaves id at
        // initials_view_container.
        int id = R.id.avatar_image;
        ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar_image);
        if (avatarImage != null) {
            id = R.id.initials_view;
            TextView initialsView = (TextView) ViewBindings.findChildViewById(rootView, R.id.initials_view);
            if (initialsView != null) {
                id = R.id.initials_view_container;
                FrameLayout initialsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.initials_view_container);
                if (initialsContainer != null) {
                    return new AvatarInitialsBinding(rootView, avatarImage, initialsView, initialsContainer);
                }
            }
        }
        // getResourceName turns the numeric id into its resource name, so the exception message
        // shows a readable view name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
