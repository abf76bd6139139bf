/*
 * Long-press handler for a chat message row. It records the pressed message on its adapter and
 * tells the adapter's footerListener whether the row's holder is a MeViewHolder.
 */
package app.chat2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrolin.mobile.data.model.ChatMessageWithSender;

import kotlin.jvm.internal.Intrinsics;

public final class MessageLongClickListener implements View.OnLongClickListener {
   public final RecyclerView.ViewHolder holder;
   public final ChatMessageAdapter owner;
   public final ChatMessageWithSender message;

   public MessageLongClickListener(RecyclerView.ViewHolder holder, ChatMessageAdapter owner, ChatMessageWithSender message) {
      this.holder = holder;
      this.owner = owner;
      this.message = message;
   }

   @Override
   public boolean onLongClick(View v) {
      RecyclerView.ViewHolder holder = this.holder;
      Intrinsics.checkNotNullParameter(holder, "$holder");
      ChatMessageAdapter owner = this.owner;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      boolean isOwnMessage = holder instanceof ChatMessageAdapter.MeViewHolder;
      ChatMessageWithSender message = this.message;
      if (isOwnMessage) {
         // lastMessage is set before the callback runs, so the callback can read the message that
         // was just pressed.
         owner.lastMessage = message.getBaseChatMessage();
         BooleanResultCallback callback = owner.footerListener;
         if (callback != null) {
            callback.onConfirmed(true);
         }
      } else {
         owner.lastMessage = message.getBaseChatMessage();
         BooleanResultCallback callback = owner.footerListener;
         if (callback != null) {
            callback.onConfirmed(false);
         }
      }

      // Returning false marks the long click as not consumed, so other long-click handling on the
      // view can still run.
      return false;
   }
}
