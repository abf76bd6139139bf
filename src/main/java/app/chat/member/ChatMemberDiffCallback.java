/*
 * Tells DiffUtil how two chat member items compare: they count as the same item only when the
 * whole models are equal, and as having the same contents when their id fields match.
 */
package app.chat.member;

import androidx.recyclerview.widget.DiffUtil;

import app.chat.ChatMemberItemModel;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMemberDiffCallback extends DiffUtil.ItemCallback<ChatMemberItemModel> {

    @Override
    public final boolean areItemsTheSame(ChatMemberItemModel oldItem, ChatMemberItemModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Kotlin equality here calls equals on the old item and handles nulls.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(ChatMemberItemModel oldItem, ChatMemberItemModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.id == newItem.id;
    }
}
