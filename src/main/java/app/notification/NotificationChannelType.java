/*
 * Describes the app's notification channels and turns an incoming Firebase RemoteMessage into a
 * ready Android Notification. Each instance carries the channel id used when posting, a channel
 * name, and string resources for the channel's display name and description. A subclass's
 * createNotification builds a MainActivity intent with a category extra and a deep-link extra, and
 * picks a title and body with fallbacks. It wraps the intent through PendingIntentKt and passes
 * everything to the shared buildNotification. CHANNELS gathers the four singleton channels.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.main.MainActivity;

import app.view.PendingIntentKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NotificationChannelType {
    /**
     * Id given to NotificationCompat.Builder; on Android 8 and later a notification whose channel
     * id has not been created is not shown.
     */
    public final String channelId;
    public final String channelName;
    public final int nameRes;
    public final int descriptionRes;

    public NotificationChannelType(int nameRes, int descriptionRes, String channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.nameRes = nameRes;
        this.descriptionRes = descriptionRes;
    }

    /**
     * Final, so every channel renders the same way. The body goes both into the collapsed content
     * text and into BigTextStyle so the expanded view shows all of it, and auto-cancel removes the
     * notification once its content intent is tapped.
     */
    public final Notification buildNotification(
            Context context,
            String title,
            String body,
            PendingIntent pendingIntent
    ) {
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.notification_logo)
                .setColor(ContextCompat.getColor(context, R.color.colorTint))
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
    }

    /**
     * Implementations must cope with a message that has no notification payload, since
     * getNotification returns null for data-only messages.
     */
    public abstract Notification createNotification(Context context, RemoteMessage remoteMessage);

    public abstract static class EventChannel extends NotificationChannelType {
        public final int defaultTitleRes;

        public EventChannel(int nameRes, int descriptionRes, int defaultTitleRes, String channelName) {
            // The channel id is the base name with "2" appended, so "event_created" gives id
            // "event_created2" while channelName stays "event_created".
            super(nameRes, descriptionRes, channelName.concat("2"), channelName);
            this.defaultTitleRes = defaultTitleRes;
        }

        /**
         * Final, so event subclasses only choose resources and a base name, never how the
         * notification is built.
         */
        @Override
        public final Notification createNotification(Context context, RemoteMessage remoteMessage) {
            // Null for a data-only message, which sends both title and body to their fallbacks
            // below.
            RemoteMessage.Notification remoteNotification = remoteMessage.getNotification();
            Intent intent = new Intent(context, MainActivity.class);
            // CLEAR_TOP closes any activities above an existing MainActivity in the task, so
            // tapping does not stack another copy on top of them.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // All three event channels send category "event"; the chat channel sends "chat".
            intent.putExtra("category", "event");
            String deepLink = remoteMessage.getData().get("apideeplinkuri");
            // An absent key is stored as an empty string, so the extra is always a non-null
            // String.
            intent.putExtra("apideeplinkuri", deepLink == null ? "" : deepLink);
            String title = remoteNotification == null ? null : remoteNotification.getTitle();
            if (title == null) {
                // A missing title falls back to defaultTitleRes; for EventReminderChannel that is
                // noti_title_event_reminder.
                title = context.getString(defaultTitleRes);
            }
            String body = remoteNotification == null ? null : remoteNotification.getBody();
            if (body == null) {
                body = "";
            }
            PendingIntent pendingIntent = PendingIntentKt.createActivityPendingIntent(context, intent);
            return buildNotification(context, title, body, pendingIntent);
        }
    }

    public static final class ChatChannel extends NotificationChannelType {
        public static final ChatChannel INSTANCE = new ChatChannel();

        public ChatChannel() {
            super(
                    R.string.noti_channel_name_chat,
                    R.string.noti_channel_desc_chat,
                    "chat_message2",
                    "chat_message"
            );
        }

        @Override
        public final Notification createNotification(Context context, RemoteMessage remoteMessage) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("category", "chat");
            // Chat reads a different data key, "ng-apideeplinkuri", and forwards it under that
            // same name rather than under "apideeplinkuri".
            String deepLink = remoteMessage.getData().get("ng-apideeplinkuri");
            intent.putExtra("ng-apideeplinkuri", deepLink == null ? "" : deepLink);
            PendingIntent pendingIntent = PendingIntentKt.createActivityPendingIntent(context, intent);
            RemoteMessage.Notification remoteNotification = remoteMessage.getNotification();
            String title = remoteNotification == null ? null : remoteNotification.getTitle();
            if (title == null) {
                // The fallback title is the channel's own display name, the same resource as its
                // nameRes.
                title = context.getString(R.string.noti_channel_name_chat);
            }
            String body = remoteNotification == null ? null : remoteNotification.getBody();
            if (body == null) {
                body = "";
            }
            return buildNotification(context, title, body, pendingIntent);
        }
    }

    public static final class EventReminderChannel extends EventChannel {
        public static final EventReminderChannel INSTANCE = new EventReminderChannel();

        public EventReminderChannel() {
            super(
                    R.string.noti_channel_name_event_reminder,
                    R.string.noti_channel_desc_event_reminder,
                    R.string.noti_title_event_reminder,
                    "event_reminder"
            );
        }
    }

    public static final class EventCreatedChannel extends EventChannel {
        public static final EventCreatedChannel INSTANCE = new EventCreatedChannel();

        public EventCreatedChannel() {
            super(
                    R.string.noti_channel_name_event_created,
                    R.string.noti_channel_desc_event_created,
                    R.string.noti_title_event_created,
                    "event_created"
            );
        }
    }

    public static final class EventChangedChannel extends EventChannel {
        public static final EventChangedChannel INSTANCE = new EventChangedChannel();

        public EventChangedChannel() {
            super(
                    R.string.noti_channel_name_event_changed,
                    R.string.noti_channel_desc_event_changed,
                    R.string.noti_title_event_changed,
                    "event_changed"
            );
        }
    }

    /**
     * Read-only list of the four singletons in this order: chat, event changed, event reminder,
     * event created.
     */
    public static final List<NotificationChannelType> CHANNELS = CollectionsKt.listOf(
            ChatChannel.INSTANCE,
            EventChangedChannel.INSTANCE,
            EventReminderChannel.INSTANCE,
            EventCreatedChannel.INSTANCE
    );
}
