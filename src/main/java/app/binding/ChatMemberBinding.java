/*
 * Abstract data binding for a chat member row. It keeps the avatar, the name and subtitle texts,
 * the badge frame and the online and muted icons, plus two nullable slots for a
 * ChatMemberItemModel and a ChatMemberViewModel. The constructor only stores the views passed in;
 * it looks nothing up.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolin.mobile.client.chat.member.ChatMemberViewModel;
import com.fenrolin.mobile.client.ui.CircleAvatarView;

import app.chat.ChatMemberItemModel;

public abstract class ChatMemberBinding extends ViewDataBinding {
    @NonNull public final CircleAvatarView avatarView;
    @NonNull public final FrameLayout badgeLayout;
    @NonNull public final ImageView mutedIcon;
    @NonNull public final TextView nameView;
    @NonNull public final ImageView onlineIcon;
    @NonNull public final TextView subtitleView;
    /**
     * Both slots start null and are assigned from outside this class; nothing in this class reads
     * them.
     */
    @Nullable public ChatMemberItemModel statusHelper;
    @Nullable public ChatMemberViewModel viewModel;

    public ChatMemberBinding(Object obj, View root, CircleAvatarView avatarView, TextView nameView,
            FrameLayout badgeLayout, TextView subtitleView, ImageView onlineIcon, ImageView mutedIcon) {
        // The third argument is the number of observable local fields that ViewDataBinding
        // reserves; one slot is reserved here.
        super(obj, root, 1);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.badgeLayout = badgeLayout;
        this.subtitleView = subtitleView;
        this.onlineIcon = onlineIcon;
        this.mutedIcon = mutedIcon;
    }
}
