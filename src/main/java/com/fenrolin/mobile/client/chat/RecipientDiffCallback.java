/*
 * Holds the single DiffUtil callback shared by ChatRecipientAdapter instances. Rows are matched as
 * the same item by their type alone, and their contents by full ListItem equality.
 */
package com.fenrolin.mobile.client.chat;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class RecipientDiffCallback {
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            ChatRecipientAdapter.ListItem oldItem = (ChatRecipientAdapter.ListItem) obj;
            ChatRecipientAdapter.ListItem newItem = (ChatRecipientAdapter.ListItem) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Any change in name, info, avatar fields or type makes the contents differ.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            ChatRecipientAdapter.ListItem oldItem = (ChatRecipientAdapter.ListItem) obj;
            ChatRecipientAdapter.ListItem newItem = (ChatRecipientAdapter.ListItem) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // DirectMessage types compare both userId and isSelected, so toggling selection makes
            // the row a different item rather than a changed one. All Separator rows count as the
            // same item.
            return Intrinsics.areEqual(oldItem.type, newItem.type);
        }
    };
}
