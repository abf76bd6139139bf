/*
 * Pairs a CircleAvatarView with a name text view under a LinearLayout root. The constructor stores
 * the three views as given, and getRoot returns that LinearLayout, which is also exposed as
 * rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenrolin.mobile.client.ui.CircleAvatarView;

public final class CircleAvatarBinding implements ViewBinding {
    @NonNull public final CircleAvatarView avatarView;
    @NonNull public final TextView nameView;
    @NonNull public final LinearLayout rootLayout;

    public CircleAvatarBinding(@NonNull LinearLayout rootView, @NonNull CircleAvatarView avatarView, @NonNull TextView nameView) {
        this.rootLayout = rootView;
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
