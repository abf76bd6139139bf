/*
 * Shows chat member items in a list, comparing them with ChatMemberDiffCallback and passing the
 * view model on to the base adapter.
 */
package app.chat.member;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.chat.member.ChatMemberViewModel;

import app.chat.ChatMemberItemModel;
import app.view.BaseListAdapter;

public final class ChatMemberAdapter extends BaseListAdapter<ChatMemberItemModel, ChatMemberViewModel> {

    public ChatMemberAdapter(ChatMemberViewModel viewModel) {
        super(new ChatMemberDiffCallback(), viewModel);
    }

    @Override
    public final int getItemViewType(int position) {
        // The layout id doubles as the view type, so every position has the same single type.
        return R.layout.item_chat_member;
    }

}
