/*
 * Abstract data binding for a rounded square avatar with name and subtitle texts. It also keeps
 * four nullable variables that a subclass reads when it binds: an active flag, a subtitle, a team
 * name and an image URL. The constructor reserves 0 observable fields, so none of the four
 * variables is observed; a subclass must react when each one is set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolin.mobile.client.ui.RoundedSquareAvatarView;

public abstract class RoundedAvatarBinding extends ViewDataBinding {
    @NonNull public final RoundedSquareAvatarView avatarView;
    /**
     * These fields start null; TeamNameHeaderBinding fills them from its variable setter u.
     */
    @Nullable public Boolean mIsActive;
    @Nullable public String mSubtitle;
    @Nullable public String mTeamName;
    @Nullable public String mUrl;
    @NonNull public final TextView nameView;
    @NonNull public final TextView subtitleView;

    public RoundedAvatarBinding(Object obj, View root, RoundedSquareAvatarView avatarView, TextView nameView, TextView subtitleView) {
        super(obj, root, 0);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
    }
}
