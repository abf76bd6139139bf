/*
 * RecyclerView list adapter for picking chat recipients. It shows ListItem rows, diffed by
 * RecipientDiffCallback, each inflated from item_chat_recipient. Binding fills the avatar from a
 * URL or from the name's initials, and shows the name and an optional info line. Separator rows
 * get a team arrow. Direct-message rows get a selected or unselected indicator. Each row's click
 * goes to a ChatClickListener2 that holds the bound item and this adapter.
 */
package com.fenrolin.mobile.client.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ProfileCardBinding;

import app.chat2.ChatClickListener2;
import app.chat2.ItemActionListener;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.ui.CircleAvatarView;

import hashing.HashUtils;

import app.heap.HeapUtils;

import kotlin.jvm.internal.Intrinsics;

import coil.ImageLoader;


public final class ChatRecipientAdapter extends ListAdapter {
    public ItemActionListener pendingSelection;
    /**
     * Image loader handed to every avatar URL load in onBindViewHolder.
     */
    public final ImageLoader onRecipientClick;

    /**
     * Keeps the row's views from the binding, so binding a row does not search the view tree
     * again.
     */
    public static final class ChatRecipientViewHolder extends RecyclerView.ViewHolder {
        public final CircleAvatarView avatar;
        public final TextView recipientName;
        public final ConstraintLayout root;
        public final TextView roleText;
        public final FrameLayout selectContainer;
        public final ImageView selectNo;
        public final ImageView selectYes;
        public final ImageView teamArrow;

        public ChatRecipientViewHolder(ProfileCardBinding binding) {
            super(binding.rootView);
            ConstraintLayout constraintLayout = binding.rootView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
            this.root = constraintLayout;
            // The avatar container is only checked for non-null and is not kept in the holder.
            Intrinsics.checkNotNullExpressionValue(binding.avatarFrame, "binding.avatarContainer");
            CircleAvatarView circleAvatarView = binding.avatar;
            Intrinsics.checkNotNullExpressionValue(circleAvatarView, "binding.mainAvatar");
            this.avatar = circleAvatarView;
            TextView textView = binding.nameText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.recipientName");
            this.recipientName = textView;
            TextView textView2 = binding.badgeText;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.roleText");
            this.roleText = textView2;
            FrameLayout frameLayout = binding.badgeFrame;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.recipientSelectContainer");
            this.selectContainer = frameLayout;
            ImageView imageView = binding.iconTwo;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.selectYes");
            this.selectYes = imageView;
            ImageView imageView2 = binding.iconOne;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.selectNo");
            this.selectNo = imageView2;
            ImageView imageView3 = binding.iconThree;
            Intrinsics.checkNotNullExpressionValue(imageView3, "binding.teamArrow");
            this.teamArrow = imageView3;
        }
    }

    /**
     * Row data for one recipient. name, info and type are required. avatarUrl and avatarInitials
     * may be null. type decides which trailing views the row shows.
     */
    public static final class ListItem {
        public final String avatarInitials;
        public final String avatarUrl;
        public final String info;
        public final String name;
        public final ListItemType type;

        /**
         * Two row kinds are defined here: a selectable direct-message user, and the Separator
         * singleton that shows the team arrow.
         */
        public abstract static class ListItemType {

            public static final class DirectMessage extends ListItemType {
                public final boolean isSelected;
                public final int userId;

                /**
                 * The constructor takes userId first, then isSelected.
                 */
                public DirectMessage(int userId, boolean isSelected) {
                    this.isSelected = isSelected;
                    this.userId = userId;
                }

                @Override
                public final String toString() {
                    StringBuilder sb = new StringBuilder("DirectMessage(isSelected=");
                    sb.append(this.isSelected);
                    sb.append(", userId=");
                    return sb.append(this.userId).append(')').toString();
                }

                @Override
                public final boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof DirectMessage)) {
                        return false;
                    }
                    DirectMessage directMessage = (DirectMessage) obj;
                    if (this.isSelected != directMessage.isSelected) {
                        return false;
                    }
                    if (this.userId != directMessage.userId) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    // Example: userId 7 hashes to 7 when unselected and to 7 + 31 = 38 when
                    // selected.
                    return Integer.hashCode(this.userId) + ((this.isSelected ? 1 : 0) * 31);
                }
            }

            public static final class Separator extends ListItemType {
                /**
                 * There is one shared instance and no equals override, so identity equality is
                 * enough for every Separator row.
                 */
                public static final Separator INSTANCE = new Separator();
            }
        }

        public ListItem(String name, String info, String avatarUrl, String avatarInitials, ListItemType listItemType) {
            // The avatar fields are not checked, because the bind code handles a null URL.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(info, "info");
            Intrinsics.checkNotNullParameter(listItemType, "type");
            this.name = name;
            this.info = info;
            this.avatarUrl = avatarUrl;
            this.avatarInitials = avatarInitials;
            this.type = listItemType;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ListItem)) {
                return false;
            }
            ListItem listItem = (ListItem) obj;
            if (!Intrinsics.areEqual(this.name, listItem.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.info, listItem.info)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.avatarUrl, listItem.avatarUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.avatarInitials, listItem.avatarInitials)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.type, listItem.type)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Mixes the same five fields that equals compares, with a null avatarUrl counted as 0,
            // so equal items always get equal hashes.
            int combine = HashUtils.accumulate(this.info, this.name.hashCode() * 31, 31);
            String str = this.avatarUrl;
            return this.type.hashCode() + HashUtils.accumulate(this.avatarInitials, (combine + (str == null ? 0 : str.hashCode())) * 31, 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ListItem(name=");
            sb.append(this.name);
            sb.append(", info=");
            sb.append(this.info);
            sb.append(", avatarUrl=");
            sb.append(this.avatarUrl);
            sb.append(", avatarInitials=");
            sb.append(this.avatarInitials);
            sb.append(", type=");
            sb.append(this.type);
            sb.append(')');
            return sb.toString();
        }
    }

    public ChatRecipientAdapter(ImageLoader imageLoader) {
        // The diff callback is one static instance shared by every adapter.
        super(RecipientDiffCallback.diffCallback);
        this.onRecipientClick = imageLoader;
    }

    @Override
    public final int getItemViewType(int i) {
        return R.layout.item_chat_recipient;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ChatRecipientViewHolder holder2 = (ChatRecipientViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        ListItem item2 = (ListItem) item;
        // When HeapUtils accepts the avatar URL, it is loaded. Otherwise initials are derived from
        // the name, and the item's avatarInitials field is not used.
        boolean b = HeapUtils.isNotPlaceholderKey(item2.avatarUrl);
        CircleAvatarView avatarFrame = holder2.avatar;
        if (b) {
            String avatarUrl = item2.avatarUrl;
            // Guards the load call against a null URL by passing an empty string.
            if (avatarUrl == null) {
                avatarUrl = "";
            }
            avatarFrame.loadUrlOrInitials(avatarUrl, this.onRecipientClick, null);
        } else {
            avatarFrame.setInitials(HeapUtils.initials(item2.name));
        }
        HeapInternal.suppress_android_widget_TextView_setText(holder2.recipientName, item2.name);
        ListItem.ListItemType listItemType = item2.type;
        // Each visibility is set both ways on every bind, because holders are recycled and keep
        // the last row's state.
        holder2.teamArrow.setVisibility(listItemType instanceof ListItem.ListItemType.Separator ? View.VISIBLE : View.GONE);
        // An empty info string hides the role line rather than showing a blank line.
        holder2.roleText.setVisibility(item2.info.length() > 0 ? View.VISIBLE : View.GONE);
        HeapInternal.suppress_android_widget_TextView_setText(holder2.roleText, item2.info);
        holder2.selectContainer.setVisibility(listItemType instanceof ListItem.ListItemType.DirectMessage ? View.VISIBLE : View.GONE);
        ListItem.ListItemType.DirectMessage directMessage = listItemType instanceof ListItem.ListItemType.DirectMessage ? (ListItem.ListItemType.DirectMessage) listItemType : null;
        // Non-direct-message rows get null here. Example: a selected row shows selectYes; an
        // unselected row or a null value shows selectNo. For non-direct-message rows the select
        // container is already hidden, so this has no visible effect.
        Boolean valueOf = directMessage != null ? Boolean.valueOf(directMessage.isSelected) : null;
        holder2.selectYes.setVisibility(Intrinsics.areEqual(valueOf, true) ? View.VISIBLE : View.GONE);
        holder2.selectNo.setVisibility(!Intrinsics.areEqual(valueOf, true) ? View.VISIBLE : View.GONE);
        // A new listener is set on each bind, replacing the one left by the row this holder showed
        // before.
        holder2.root.setOnClickListener(new ChatClickListener2(0, item2, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates without attaching to the parent, because RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_recipient, parent, false);
        // i2 always holds the id being looked up, so a failed lookup reports the first missing
        // view by its resource name.
        int i2 = R.id.avatar_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.avatar_container);
        if (frameLayout != null) {
            i2 = R.id.chat_disabled;
            // chat_disabled and end_container must exist in the layout but are not passed to the
            // binding.
            if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.chat_disabled) != null) {
                i2 = R.id.end_container;
                if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.end_container) != null) {
                    i2 = R.id.main_avatar;
                    CircleAvatarView circleAvatarView = (CircleAvatarView) ViewBindings.findChildViewById(inflate, R.id.main_avatar);
                    if (circleAvatarView != null) {
                        i2 = R.id.recipient_name;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.recipient_name);
                        if (textView != null) {
                            i2 = R.id.recipient_select_container;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.recipient_select_container);
                            if (frameLayout2 != null) {
                                i2 = R.id.role_text;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.role_text);
                                if (textView2 != null) {
                                    i2 = R.id.select_no;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.select_no);
                                    if (imageView2 != null) {
                                        i2 = R.id.select_yes;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.select_yes);
                                        if (imageView3 != null) {
                                            i2 = R.id.team_arrow;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.team_arrow);
                                            if (imageView4 != null) {
                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                return new ChatRecipientViewHolder(new ProfileCardBinding(constraintLayout, frameLayout, circleAvatarView, textView, frameLayout2, textView2, imageView2, imageView3, imageView4));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
