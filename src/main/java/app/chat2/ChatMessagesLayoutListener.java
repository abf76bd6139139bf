/*
 * Layout listener that scrolls a ChatMessagesFragment's message list to position 0 when the
 * watched view's bottom edge rises by more than 100 pixels between layouts.
 */
package app.chat2;

import android.view.View;

import app.binding.ChatMessagesBinding;
import com.fenrolin.mobile.client.chat.ChatMessagesFragment;

public final class ChatMessagesLayoutListener implements View.OnLayoutChangeListener {

    public final ChatMessagesFragment messagesFragment;

    public ChatMessagesLayoutListener(ChatMessagesFragment chatMessagesFragment) {
        this.messagesFragment = chatMessagesFragment;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int unused = ChatMessagesFragment.INITIAL_POSITION;
        // Here i8 is the old bottom and i4 the new one: a move from 1800 to 1100 gives 700 and
        // scrolls, while a view that grows gives a negative value and is ignored.
        ChatMessagesFragment fragment = this.messagesFragment;
        // Jump back to the first position once the bottom edge moved up by more than 100px
        if (i8 - i4 > 100) {
            ((ChatMessagesBinding) fragment.getBinding()).messagesRecycler.scrollToPosition(0);
        }
    }
}
