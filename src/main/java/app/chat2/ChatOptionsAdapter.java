/*
 * Shows a list of ChatOptions as tappable rows, each a TextView labelled with the option's value
 * and given an icon that depends on the option. onCreateViewHolder inflates the rows and
 * onBindViewHolder fills and wires them. A tap goes to the listener field, which callers set after
 * construction and which may stay null.
 */
package app.chat2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.data.model.ChatOptions;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ChatOptionsAdapter extends RecyclerView.Adapter {
   public final Context context;
   /**
    * Read when a row is tapped, not when it is bound, so setting or replacing it later still
    * affects rows already on screen.
    */
   public ChatActionCallbacks listener;
   public final List<ChatOptions> options;

   public ChatOptionsAdapter(Context context, List<? extends ChatOptions> chatOptions) {
      super();
      Intrinsics.checkNotNullParameter(chatOptions, "chatOptions");
      this.context = context;
      // Keeps the caller's list as given; binding and getItemCount read it directly, so positions
      // must stay within its current size.
      this.options = (List<ChatOptions>) chatOptions;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The item layout's root must be a TextView, because it is cast to one below and used as the
      // whole row.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_chat_options_item, parent, false);
      if (view == null) {
         throw new NullPointerException("rootView");
      }
      TextView textView = (TextView) view;
      return new ChatOptionsAdapter.OptionViewHolder(textView);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ChatOptionsAdapter.OptionViewHolder holder = (ChatOptionsAdapter.OptionViewHolder) viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      ChatOptions option = this.options.get(position);
      String value = option.getValue();
      TextView label = holder.label;
      HeapInternal.suppress_android_widget_TextView_setText(label, value);
      int iconRes;
      // Each option gets its own icon; any option outside these three throws
      // NoWhenBranchMatchedException during binding, so a new option needs its own case here.
      switch (option) {
         case CHAT:
            iconRes = R.drawable.ic_menu_chat_black;
            break;
         case CANCEL:
            iconRes = R.drawable.ic_cancel;
            break;
         case COACH_NOTE:
            iconRes = R.drawable.ic_pencil_black;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      // Puts the icon on the start edge at its intrinsic size: on the left in left-to-right
      // layouts and on the right in right-to-left ones.
      label.setCompoundDrawablesRelativeWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(this.context, iconRes), null, null, null);
      label.setOnClickListener(v -> {
         HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
         // CHAT calls the second action and CANCEL the first; COACH_NOTE calls the third.
         if (listener == null) return;
         if (option == ChatOptions.CHAT) listener.onSecondAction();
         else if (option == ChatOptions.CANCEL) listener.onFirstAction();
         else if (option == ChatOptions.COACH_NOTE) listener.onThirdAction();
      });
   }

   @Override
   public final int getItemCount() {
      return this.options.size();
   }

   public static final class OptionViewHolder extends RecyclerView.ViewHolder {
      public final TextView label;

      public OptionViewHolder(TextView text) {
         super(text);
         this.label = text;
      }
   }
}
