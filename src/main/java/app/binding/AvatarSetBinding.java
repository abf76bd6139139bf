/*
 * Groups a ConstraintLayout root with an AvatarSetView and a name text view. The constructor only
 * stores the three views it is given, so the caller must already have located the children.
 * getRoot returns the layout passed as rootView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrolin.mobile.client.ui.AvatarSetView;

public final class AvatarSetBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final AvatarSetView avatarSet;

    @NonNull public final TextView nameView;

    public AvatarSetBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarSetView avatarSet,
            @NonNull TextView nameView) {
        this.rootLayout = rootView;
        this.avatarSet = avatarSet;
        this.nameView = nameView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
