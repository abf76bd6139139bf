/*
 * Shows a chat's messages in a RecyclerView. An AsyncListDiffer holds the current message list and
 * pushes its changes into this adapter. getItemViewType puts each row into one of four kinds: my
 * message, another sender in a direct chat, another sender in a group, or a trailing load-more
 * row; onCreateViewHolder inflates the matching layout. onBindViewHolder serves all three message
 * holders through MessageViewHolder and compares each message with its neighbours at position + 1
 * and position - 1 to decide whether to show the date header, sender name and avatar. Callers set
 * the public flags and loadMoreListener, which later binds read.
 */
package app.chat2;

import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.ui.CircleAvatarView;
import com.fenrolin.mobile.data.entity.ChatMessage;
import com.fenrolin.mobile.data.entity.User;
import com.fenrolin.mobile.data.model.ChatMessageWithSender;

import app.binding.FrameBinding;
import app.binding.MotionHeaderBinding;
import app.binding.MotionLayoutBinding;
import app.binding.ProfileHeaderBinding;
import app.heap.HeapUtils;
import app.util.CommonUtils;
import app.view.RelativeTimeFormatter;
import app.view.TimeFormatter;
import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import java.util.Objects;

public final class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes. getItemViewType returns the same numbers as literals, so a change here must
     * be matched there, or rows get the wrong holder or reach the unknown-type exception.
     */
    private static final int MESSAGE_ME = 3;
    private static final int MESSAGE_OTHER = 1;
    private static final int MESSAGE_OTHER_DIRECT = 2;
    private static final int MESSAGE_LOAD_MORE = 4;

    public final TimeFormatter dateFormatter;
    public final coil.ImageLoader imageLoader;
    /**
     * Owns the message list. Its AdapterListUpdateCallback sends insert, remove, move and change
     * events to this adapter, so new lists go in through the differ's submitList rather than being
     * edited in place.
     */
    public final AsyncListDiffer<ChatMessageWithSender> differ;
    /**
     * MotionLayout progress applied to each message row on bind, but only when it is above zero.
     */
    public float offsetFraction;
    /**
     * Largest timestamp view width in pixels seen so far; the task posted in onBindViewHolder only
     * ever raises it.
     */
    public float maxOffset;
    /**
     * When true, every message bind sets progress back to 0 after any offsetFraction step, so the
     * reset overrides the offset.
     */
    public boolean animateOffsetReset;
    /**
     * Adds one extra row at index currentList.size(), which becomes the load-more row.
     */
    public boolean hasLoadMore;
    /**
     * For messages not from me, chooses the group layout (with sender name and avatar) over the
     * direct layout.
     */
    public boolean isGroupChat;
    /**
     * Guards against repeated load requests: a load-more bind fires the listener only while this
     * is false.
     */
    public boolean loadMoreEnabled;
    public chat.LoadMoreListener loadMoreListener;
    public ChatMessage lastMessage;
    public BooleanResultCallback footerListener;

    public ChatMessageAdapter(coil.ImageLoader imageLoader, RelativeTimeFormatter dateFormatter) {
        this.imageLoader = imageLoader;
        this.dateFormatter = dateFormatter;
        // DIFF_CALLBACK decides which items moved or changed; the config builder runs the diff off
        // the main thread by default and posts the result back.
        differ = new AsyncListDiffer<ChatMessageWithSender>(new AdapterListUpdateCallback(this),
                new AsyncDifferConfig.Builder<ChatMessageWithSender>(DIFF_CALLBACK).build());
        // Starts true so the load-more row fires nothing until a caller sets it false.
        loadMoreEnabled = true;
        // Stable ids come from getItemId, so RecyclerView keeps holders and animations tied to
        // message ids across list updates.
        this.setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int position) {
        // Index size() is only reachable when hasLoadMore adds the extra row in getItemCount.
        if(position == differ.getCurrentList().size()) {
            return 4;
        } else {
            User sender = differ.getCurrentList().get(position).getSender();
            // A null sender counts as someone else's message.
            if((sender != null ? sender.isMe() : false) == true) {
                return 3;
            } else {
                return isGroupChat ? 1 : 2;
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, 20 messages with hasLoadMore set give 21 rows, and row 20 is the load-more
        // row.
        return differ.getCurrentList().size() + (hasLoadMore ? 1 : 0);
    }

    @Override
    public long getItemId(int position) {
        // The load-more row gets the fixed id 0; message rows use their chat message id.
        if(position == differ.getCurrentList().size()) {
            return 0L;
        } else {
            return differ.getCurrentList().get(position).getBaseChatMessage().getChatMessageId();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MessageViewHolder) {
            MessageViewHolder messageHolder = ((MessageViewHolder) holder);
            ChatMessageWithSender message = differ.getCurrentList().get(position);
            CharSequence text = message.getBaseChatMessage().getChatMessageContents() + " ";

            TextView messageView = messageHolder.getMessageText();
            HeapInternal.suppress_android_widget_TextView_setText(messageView, text);
            // Web links, email addresses, phone numbers and map addresses become clickable spans
            // inside the TextView.
            int flags = Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES;
            Linkify.addLinks(messageView, flags);

            // Links keep the view's normal text colours rather than a separate link colour.
            messageView.setLinkTextColor(messageView.getTextColors());
            BetterLinkMovementMethod helper = BetterLinkMovementMethod.newInstance();
            // The movement method makes the link spans respond to taps; a new instance is set on
            // every bind.
            messageView.setMovementMethod(helper);

            // The message after this one in the list, unless this is the last item
            ChatMessage previous = null;
            if(position != differ.getCurrentList().size() - 1) {
                previous = differ.getCurrentList().get(position + 1).getBaseChatMessage();
            }

            // gap means this message gets its own date header. Example: this message at 10:00 and
            // position + 1 at 07:00 give 07:00 + 4h = 11:00, and 10:00 <= 11:00, so there is no
            // header. With position + 1 at 05:00 the limit is 09:00 and the header shows. The last
            // item always shows it.
            boolean gap = true;
            if(previous != null && CommonUtils.fromEpochMillis(message.getBaseChatMessage().getCreatedDateTime()).compareTo(CommonUtils.fromEpochMillis(previous.getCreatedDateTime()).plusHours(4L)) <= 0) {
                gap = false;
            }

            TimeFormatter formatter = dateFormatter;
            TextView datetime = messageHolder.getDatetime();

            if(gap == true) {
                datetime.setVisibility(View.VISIBLE);
                HeapInternal.suppress_android_widget_TextView_setText(messageHolder.getDatetime(),
                        formatter.format(CommonUtils.fromEpochMillis(message.getBaseChatMessage().getCreatedDateTime())));
            } else {
                // The text is cleared as well as hidden, so a recycled holder does not keep an
                // earlier date.
                HeapInternal.suppress_android_widget_TextView_setText(datetime, "");
                messageHolder.getDatetime().setVisibility(View.GONE);
            }

            // The per-message timestamp is filled whatever gap is.
            HeapInternal.suppress_android_widget_TextView_setText(messageHolder.getTimestamp(),
                    formatter.format(CommonUtils.fromEpochMillis(message.getBaseChatMessage().getCreatedDateTime())));

            // Posted so the width is read after the view is laid out. maxOffset keeps the widest
            // timestamp among bound rows; for example, widths 80 then 64 leave it at 80.
            messageHolder.getTimestamp().post(() -> maxOffset = Math.max(maxOffset, messageHolder.getTimestamp().getWidth()));

            if(holder instanceof GroupOtherViewHolder) {
                GroupOtherViewHolder groupHolder = ((GroupOtherViewHolder) holder);

                // The name shows at a date header, on the last item, or when the message at
                // position + 1 has a different sender key.
                boolean showSender = gap || previous == null
                        || !Objects.equals(previous.getSenderUserKey(), message.getBaseChatMessage().getSenderUserKey());
                TextView senderName = groupHolder.senderName;
                if(showSender == true) {
                    senderName.setVisibility(View.VISIBLE);
                    User user = message.getSender();
                    HeapInternal.suppress_android_widget_TextView_setText(senderName, user != null ? user.getFullName() : null);
                } else {
                    HeapInternal.suppress_android_widget_TextView_setText(senderName, "");
                    senderName.setVisibility(View.GONE);
                }

                // The message before this one in the list, unless this is the first item
                ChatMessage next = null;
                if(position != 0) {
                    next = differ.getCurrentList().get(position - 1).getBaseChatMessage();
                }

                // The avatar is hidden only when position - 1 has the same sender key and its time
                // is at most 4 hours after this message. Example: this message at 10:00 and the
                // neighbour at 13:00 give 14:00 >= 13:00, so the avatar is hidden; a neighbour at
                // 15:00 shows it. The first item always shows it.
                boolean showAvatar = true;
                if(next != null && Objects.equals(next.getSenderUserKey(), message.getBaseChatMessage().getSenderUserKey())) {
                    if(CommonUtils.fromEpochMillis(message.getBaseChatMessage().getCreatedDateTime()).plusHours(4L).compareTo(CommonUtils.fromEpochMillis(next.getCreatedDateTime())) >= 0) {
                        showAvatar = false;
                    }
                }

                CircleAvatarView view = groupHolder.senderAvatar;
                if(showAvatar == true) {
                    view.setVisibility(View.VISIBLE);
                    User user = message.getSender();
                    String url = user != null ? user.getAvatarUrl() : null;
                    // A URL is loaded only when present and accepted by
                    // HeapUtils.isNotPlaceholderKey; otherwise initials are built from the
                    // sender's full name, which may be null.
                    if(url != null && HeapUtils.isNotPlaceholderKey(url) == true) {
                        view.loadUrlOrInitials(url, imageLoader, null);
                    } else {
                        User senderUser = message.getSender();
                        String name = senderUser != null ? senderUser.getFullName() : null;
                        view.setInitials(HeapUtils.initials(name));
                    }
                } else {
                    // INVISIBLE keeps the avatar's space in the layout, unlike GONE.
                    view.setVisibility(View.INVISIBLE);
                }
            }

            // Rows bound while offsetFraction is positive open at that progress; at zero, the
            // holder's existing progress is left as it is.
            if(offsetFraction > 0.f) {
                messageHolder.getRoot().setProgress(offsetFraction);
            }

            // Runs after the offset step, so a reset wins when both are set.
            if(animateOffsetReset == true) {
                messageHolder.getRoot().setProgress(0.f);
            }

            // A new listener is made on each bind and captures this holder, this adapter and the
            // current message.
            messageView.setOnLongClickListener(new MessageLongClickListener(holder, this, message));

        } else if(holder instanceof LoadMoreViewHolder) {
            // loadMore fires only when loadMoreEnabled was false. It flips the flag back to true,
            // so further binds do nothing until it is set false again.
            // It runs after this layout: its answer can remove this row (canLoadMore false, at once
            // when no first page is recorded), which the list may not be told of while it lays out.
            if(hasLoadMore) {
                if(!loadMoreEnabled) {
                    loadMoreEnabled = true;
                    chat.LoadMoreListener listener = loadMoreListener;
                    if(listener != null) {
                        holder.itemView.post(listener::onLoadMore);
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each message case inflates its layout without attaching it and looks up the required
        // children in order. id holds the child currently being looked up, so the exception names
        // the first missing view.
        switch(viewType) {
            case MESSAGE_ME: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message_me, parent, false);
                int id = R.id.datetime;
                TextView datetime = ((TextView) ViewBindings.findChildViewById(view, id));
                if(datetime != null) {
                    id = R.id.message_text;
                    TextView messageText = ((TextView) ViewBindings.findChildViewById(view, id));
                    if(messageText != null) {
                        id = R.id.timestamp;
                        TextView timestamp = ((TextView) ViewBindings.findChildViewById(view, id));
                        if(timestamp != null) {
                            // The layout root must be a MotionLayout, since
                            // MessageViewHolder.getRoot drives its progress during bind.
                            final MotionLayout root = ((MotionLayout) view);
                            final MotionLayoutBinding binding = new MotionLayoutBinding(root, datetime, messageText, timestamp);
                            return new MeViewHolder(binding);
                        }
                    }
                    final String message3 = "Missing required view with ID: ";
                    throw new NullPointerException(message3.concat(view.getResources().getResourceName(id)));
                }
                final String message4 = "Missing required view with ID: ";
                throw new NullPointerException(message4.concat(view.getResources().getResourceName(id)));
            }
            case MESSAGE_OTHER_DIRECT: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message_direct_other, parent, false);
                int id = R.id.datetime;
                TextView datetime = ((TextView) ViewBindings.findChildViewById(view, id));
                if(datetime != null) {
                    id = R.id.message_text;
                    TextView messageText = ((TextView) ViewBindings.findChildViewById(view, id));
                    if(messageText != null) {
                        id = R.id.timestamp;
                        TextView timestamp = ((TextView) ViewBindings.findChildViewById(view, id));
                        if(timestamp != null) {
                            final MotionLayout root = ((MotionLayout) view);
                            MotionHeaderBinding binding2 = new MotionHeaderBinding(root, timestamp, messageText, datetime);
                            return new DirectOtherViewHolder(binding2);
                        }
                    }
                    final String message2 = "Missing required view with ID: ";
                    throw new NullPointerException(message2.concat(view.getResources().getResourceName(id)));
                }
                final String message = "Missing required view with ID: ";
                throw new NullPointerException(message.concat(view.getResources().getResourceName(id)));
            }
            case MESSAGE_OTHER: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message_group_other, parent, false);
                int id = R.id.datetime;
                TextView datetime = ViewBindings.findChildViewById(view, id);
                if(datetime != null) {
                    id = R.id.message_text;
                    TextView messageText = ViewBindings.findChildViewById(view, id);
                    if(messageText != null) {
                        id = R.id.sender_avatar;
                        CircleAvatarView senderAvatar = ViewBindings.findChildViewById(view, id);
                        if(senderAvatar != null) {
                            id = R.id.sender_name;
                            TextView senderName = ViewBindings.findChildViewById(view, id);
                            if(senderName != null) {
                                id = R.id.timestamp;
                                TextView timestamp = ViewBindings.findChildViewById(view, id);
                                if(timestamp != null) {
                                    final MotionLayout root = ((MotionLayout) view);
                                    ProfileHeaderBinding binding3 = new ProfileHeaderBinding(root, timestamp, senderName, senderAvatar, messageText, datetime);
                                    return new GroupOtherViewHolder(binding3);
                                }
                            }
                        }
                    }
                    final String message6 = "Missing required view with ID: ";
                    throw new NullPointerException(message6.concat(view.getResources().getResourceName(id)));
                }
                final String message5 = "Missing required view with ID: ";
                throw new NullPointerException(message5.concat(view.getResources().getResourceName(id)));
            }
            case MESSAGE_LOAD_MORE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message_load_more, parent, false);
                if(view != null) {
                    FrameLayout root = ((FrameLayout) view);
                    FrameBinding binding4 = new FrameBinding(root);
                    return new LoadMoreViewHolder(binding4);
                } else {
                    throw new NullPointerException("rootView");
                }
            }
            // Reached only if getItemViewType returns a code that has no case above.
            default: {
                String message = "Unknown view type: " + viewType;
                throw new RuntimeException(message);
            }
        }
    }

    /**
     * Holder for another sender's message in a direct chat; it exposes its views through
     * MessageViewHolder and has no sender name or avatar.
     */
    public static final class DirectOtherViewHolder extends RecyclerView.ViewHolder implements MessageViewHolder {
        public final MotionLayout root;
        public final TextView datetime;

        @Override
        public TextView getMessageText() {
            return messageText;
        }

        @Override
        public MotionLayout getRoot() {
            return root;
        }

        @Override
        public TextView getTimestamp() {
            return timestamp;
        }

        @Override
        public TextView getDatetime() {
            return datetime;
        }

        public final TextView timestamp;
        public final TextView messageText;

        /**
         * Maps binding fields to roles: title is the date header, subtitle the message text,
         * action the timestamp.
         */
        public DirectOtherViewHolder(MotionHeaderBinding binding) {
            super(binding.rootView);
            this.root = binding.rootView;
            this.datetime = binding.title;
            this.messageText = binding.subtitle;
            this.timestamp = binding.action;
        }
    }

    /**
     * Holder for another sender's message in a group chat; it is the only holder with senderName
     * and senderAvatar, which onBindViewHolder sets after an instanceof check.
     */
    public static final class GroupOtherViewHolder extends RecyclerView.ViewHolder implements MessageViewHolder {
        public final MotionLayout root;
        public final TextView datetime;
        public final TextView senderName;

        @Override
        public TextView getMessageText() {
            return messageText;
        }

        @Override
        public MotionLayout getRoot() {
            return root;
        }

        @Override
        public TextView getTimestamp() {
            return timestamp;
        }

        @Override
        public TextView getDatetime() {
            return datetime;
        }

        public final CircleAvatarView senderAvatar;
        public final TextView messageText;
        public final TextView timestamp;

        /**
         * title is the date header, detail the sender name, avatar the sender avatar, subtitle the
         * message text and badge the timestamp.
         */
        public GroupOtherViewHolder(ProfileHeaderBinding binding) {
            super(binding.rootView);
            this.root = binding.rootView;
            this.datetime = binding.title;
            this.senderName = binding.detail;
            this.senderAvatar = binding.avatar;
            this.messageText = binding.subtitle;
            this.timestamp = binding.badge;
        }
    }

    /**
     * Holds the trailing load-more row; its bind only triggers the load listener and sets no
     * views.
     */
    public static final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        public LoadMoreViewHolder(FrameBinding binding) {
            super(binding.rootView);
        }
    }

    /**
     * Holder for messages whose sender reports isMe.
     */
    public static final class MeViewHolder extends RecyclerView.ViewHolder implements MessageViewHolder {
        public final MotionLayout root;
        public final TextView messageText;

        @Override
        public TextView getMessageText() {
            return messageText;
        }

        @Override
        public MotionLayout getRoot() {
            return root;
        }

        @Override
        public TextView getTimestamp() {
            return timestamp;
        }

        @Override
        public TextView getDatetime() {
            return datetime;
        }

        public final TextView timestamp;
        public final TextView datetime;

        /**
         * titleText is the date header, subtitleText the message text, valueText the timestamp.
         */
        public MeViewHolder(MotionLayoutBinding binding) {
            super(binding.rootView);
            this.root = binding.rootView;
            this.datetime = binding.titleText;
            this.messageText = binding.subtitleText;
            this.timestamp = binding.valueText;
        }
    }

    /**
     * Common view access for the three message holders, so one bind path serves all of them.
     */
    public interface MessageViewHolder {
        TextView getDatetime();
        TextView getMessageText();
        TextView getTimestamp();
        MotionLayout getRoot();
    }

    /**
     * Items are the same when their message ids match. Contents are compared on the base message
     * only, so a change to just the attached sender counts as unchanged and does not rebind the
     * row.
     */
    public static final DiffUtil.ItemCallback<ChatMessageWithSender> DIFF_CALLBACK = new DiffUtil.ItemCallback<ChatMessageWithSender>() {
        @Override
        public boolean areItemsTheSame(ChatMessageWithSender oldItem, ChatMessageWithSender newItem) {
            return oldItem.getBaseChatMessage().getChatMessageId() == newItem.getBaseChatMessage().getChatMessageId();
        }

        @Override
        public boolean areContentsTheSame(ChatMessageWithSender oldItem, ChatMessageWithSender newItem) {
            return Objects.equals(oldItem.getBaseChatMessage(), newItem.getBaseChatMessage());
        }
    };
}
