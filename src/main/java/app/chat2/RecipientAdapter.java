/*
 * Lists a chat's recipients. Each row has an avatar, a name, a marker shown when chat is disabled,
 * and a line about role and children. recipients is a raw public list that callers fill directly;
 * getItemCount and onBindViewHolder read it by position and cast each item to Recipient.
 * onCreateViewHolder inflates the single row type and fails fast on a missing view, and joinNames
 * builds the comma-separated children list used in the guardians line.
 */
package app.chat2;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import coil.ImageLoader;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.ui.CircleAvatarView;
import com.fenrolin.mobile.data.model.Recipient;
import com.fenrolin.mobile.data.model.UserRole;

import app.binding.PlayerCardBinding;
import app.heap.HeapUtils;

import java.util.ArrayList;

public final class RecipientAdapter extends RecyclerView.Adapter {
    /**
     * Raw list: every element must be a Recipient, or onBindViewHolder throws ClassCastException.
     */
    public final ArrayList recipients;
    public final Context context;
    public final ImageLoader imageLoader;

    public RecipientAdapter(Activity context, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
        recipients = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return recipients.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecipientViewHolder holder = (RecipientViewHolder) viewHolder;
        Recipient recipient = (Recipient) recipients.get(position);
        // Secondary avatars are always hidden and the main avatar shown, which resets any state a
        // recycled holder carried.
        holder.secondaryAvatar1.setVisibility(View.GONE);
        holder.secondaryAvatar2.setVisibility(View.GONE);
        CircleAvatarView mainAvatar = holder.mainAvatar;
        mainAvatar.setVisibility(View.VISIBLE);
        // The URL is loaded when HeapUtils.isNotPlaceholderKey accepts it; otherwise the avatar
        // shows initials from the full name.
        if(HeapUtils.isNotPlaceholderKey(recipient.getAvatarUrl())) {
            mainAvatar.loadUrlOrInitials(recipient.getAvatarUrl(), imageLoader, null);
        } else {
            mainAvatar.setInitials(HeapUtils.initials(recipient.getFullName()));
        }
        // The marker is visible exactly when chat is disabled for this recipient.
        holder.unchattableBubble.setVisibility(!recipient.isChatEnabled() ? View.VISIBLE : View.GONE);
        HeapInternal.suppress_android_widget_TextView_setText(holder.senderName, recipient.getFullName());

        // Players and free agents show no role label
        boolean showRole;
        UserRole role = recipient.getRole();
        if(role != null) {
            switch(role) {
                case PLAYER:
                case FREE_AGENT:
                    showRole = false;
                    break;
                default:
                    showRole = true;
                    break;
            }
        } else {
            showRole = false;
        }

        // Six cases follow. With a role label: no children shows the role value alone; one child
        // shows the role value, " | " and the guardians text for that child; several children show
        // only the guardians text for the joined names. Without a label: no children clears the
        // line and returns early; one or more children show just the guardians text.
        boolean empty = recipient.getChildrenNames().isEmpty();
        String childText = null;
        if(showRole) {
            if(empty) {
                UserRole currentRole = recipient.getRole();
                if(currentRole != null) {
                    // childText stays null when the role value is null, and TextView shows null
                    // text as empty.
                    childText = currentRole.getValue();
                }
            } else if(recipient.getChildrenNames().size() == 1) {
                // A null role value becomes an empty string, leaving just " | " before the
                // guardians text.
                String roleName = "";
                UserRole currentRole = recipient.getRole();
                if(currentRole != null) {
                    String value = currentRole.getValue();
                    if(value != null) {
                        roleName = value;
                    }
                }
                String guardians = context.getString(R.string.guardians);
                // R.string.guardians is used as a format pattern filled with the single child
                // name; for example, children [Sam] give roleValue + " | " + the pattern applied
                // to Sam.
                childText = roleName + " | " + String.format(guardians, recipient.getChildrenNames().iterator().next());
            } else {
                String guardians = context.getString(R.string.guardians);
                // Several children are joined first, so [Sam, Lee] becomes "Sam, Lee" before
                // formatting; the role value is not shown in this case.
                childText = String.format(guardians, joinNames(this, (Iterable) recipient.getChildrenNames()));
            }
        } else {
            if(empty) {
                // Cleared before returning, so a recycled row drops any earlier child text.
                HeapInternal.suppress_android_widget_TextView_setText(holder.childName, "");
                return;
            }
            if(recipient.getChildrenNames().size() == 1) {
                String guardians = context.getString(R.string.guardians);
                childText = String.format(guardians, recipient.getChildrenNames().iterator().next());
            } else {
                String guardians = context.getString(R.string.guardians);
                childText = String.format(guardians, joinNames(this, (Iterable) recipient.getChildrenNames()));
            }
        }
        HeapInternal.suppress_android_widget_TextView_setText(holder.childName, childText);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_details_family, parent, false);
        // Required children are looked up in order with id tracking the current one, so the
        // exception names the first missing view.
        int id = R.id.avatar_container;
        FrameLayout avatarContainer = ViewBindings.findChildViewById(root, id);
        if(avatarContainer != null) {
            id = R.id.child_name;
            TextView childName = ViewBindings.findChildViewById(root, id);
            if(childName != null) {
                id = R.id.main_avatar;
                CircleAvatarView mainAvatar = ViewBindings.findChildViewById(root, id);
                if(mainAvatar != null) {
                    id = R.id.secondary_avatar_1;
                    CircleAvatarView firstSecondaryAvatar = ViewBindings.findChildViewById(root, id);
                    if(firstSecondaryAvatar != null) {
                        id = R.id.secondary_avatar_2;
                        CircleAvatarView secondSecondaryAvatar = ViewBindings.findChildViewById(root, id);
                        if(secondSecondaryAvatar != null) {
                            id = R.id.sender_name;
                            TextView senderName = ViewBindings.findChildViewById(root, id);
                            if(senderName != null) {
                                id = R.id.unchattable_bubble;
                                ImageView unchattableBubble = ViewBindings.findChildViewById(root, id);
                                if(unchattableBubble != null) {
                                    final ConstraintLayout viewId = ((ConstraintLayout) root);
                                    PlayerCardBinding binding = new PlayerCardBinding(viewId, childName, mainAvatar, firstSecondaryAvatar, secondSecondaryAvatar, senderName, unchattableBubble);
                                    RecipientViewHolder holder = new RecipientViewHolder(binding);
                                    // The sender name stays on one line and scrolls horizontally
                                    // instead of wrapping.
                                    ScrollingMovementMethod movementMethod = new ScrollingMovementMethod();
                                    holder.senderName.setMovementMethod(movementMethod);
                                    holder.senderName.setHorizontallyScrolling(true);
                                    return holder;
                                }
                            }
                        }
                    }
                }
            }
            final String message2 = "Missing required view with ID: ";
            throw new NullPointerException(message2.concat(root.getResources().getResourceName(id)));
        }
        final String message = "Missing required view with ID: ";
        throw new NullPointerException(message.concat(root.getResources().getResourceName(id)));
    }

    // Joins the names with ", " into a spanned string
    public static SpannedString joinNames(RecipientAdapter adapter, Iterable names) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int count = 0;
        for(Object name : names) {
            // count is incremented before the test, so the separator goes before every name but
            // the first: [Sam, Lee, Kim] gives "Sam, Lee, Kim", and an empty iterable gives an
            // empty string.
            if(++count > 1) {
                builder.append(", ");
            }
            // CharSequence items are appended as they are, keeping their spans; anything else goes
            // through String.valueOf, so a null item appears as "null".
            if(name instanceof CharSequence) {
                builder.append((CharSequence) name);
            } else {
                builder.append(String.valueOf(name));
            }
        }
        return new SpannedString(builder);
    }

    /**
     * Holds the row's views; senderName gets its scrolling setup in onCreateViewHolder.
     */
    public static final class RecipientViewHolder extends RecyclerView.ViewHolder {
        public final TextView senderName;
        public final ImageView unchattableBubble;
        public final CircleAvatarView mainAvatar;
        public final CircleAvatarView secondaryAvatar1;
        public final TextView childName;
        public final CircleAvatarView secondaryAvatar2;

        /**
         * Binding fields map to roles: leftAvatar is the main avatar, centerAvatar and rightAvatar
         * the secondary ones, subtitleView the name, titleView the children line, and iconView the
         * chat-disabled marker.
         */
        public RecipientViewHolder(PlayerCardBinding binding) {
            super(binding.rootLayout);
            mainAvatar = binding.leftAvatar;
            secondaryAvatar1 = binding.centerAvatar;
            secondaryAvatar2 = binding.rightAvatar;
            senderName = binding.subtitleView;
            childName = binding.titleView;
            unchattableBubble = binding.iconView;
        }
    }
}
