/*
 * Drives the signed-in app through StartApp's text steps and checks what the Android notification
 * manager ends up holding. Each test except the channel test signs in with SIGN_IN and then sends
 * "push", "notification" or "token" steps. It then checks the posted notifications, the navigation
 * destination or the push registrations the stub server recorded. The run field holds the current
 * StartApp so tearDown can stop its server. UpdatedApp creates channels under the old ids before
 * the host app's own onCreate, so the channel test can see both the new channels and the deleted
 * old ones.
 */
package com.fenrolin.mobile.client.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;
import java.util.HashSet;
import java.util.Set;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Push messages, their channels, opening the app from one and the push token, run as the start command's user steps. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartHostApp.class)
public class PushNotificationTest {

    /**
     * Typing comes before the tap, and "allow" follows sign-in; ScheduleRsvpTest reuses this
     * array, so changing it changes both test classes.
     */
    static final String[] SIGN_IN = {"type id:input_username parent@example.com", "type id:input_password parent123", "tap Sign In", "allow"};

    private StartApp run;

    @After
    public void tearDown() {
        // run stays null in the channel test, which never calls signedIn, so the server is stopped
        // only when a StartApp was started.
        if (run != null) run.server.stop();
    }

    private StartApp signedIn() throws Exception {
        // The run is stored before any step runs, so tearDown still stops the server if a sign-in
        // step throws.
        run = StartApp.started();
        for (String step : SIGN_IN) run.step(step);
        return run;
    }

    private StatusBarNotification[] posted() {
        // Tests read element 0 of this array, so an empty array there fails with an index error
        // rather than an assertion.
        return run.activity.getSystemService(NotificationManager.class).getActiveNotifications();
    }

    @Test
    public void pushIsShownOnItsChannelAndAChatPushSkippedWhileTheChatTabIsActive() throws Exception {
        signedIn().step("push category=event_reminder,apideeplinkuri=http://127.0.0.1:8085/api/sites/1/events/1003");
        Notification shown = posted()[0].getNotification();
        // The channel id carries the suffix 2, the same id the channel test expects.
        assertEquals("event_reminder2", shown.getChannelId());
        assertEquals("Event reminder", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // the chat list's onResume sets the flag (the chat list itself is not in the build)
        run.activity.getSharedPreferences(run.activity.getPackageName() + ".PREFERENCES", 0)
                .edit().putBoolean("is_chat_threads_tab_active", true).commit();
        // The flag is now true, so this chat push posts nothing and element 0 is still the event
        // reminder from before.
        run.step("push category=chat_message,ng-apideeplinkuri=/sites/1/chats/501");
        assertEquals("event_reminder2", posted()[0].getNotification().getChannelId());
    }

    @Test
    public void tappingAChatNotificationOpensItsThreadAndItsPushesAreSkippedThere() throws Exception {
        signedIn().step("push category=chat_message,ng-apideeplinkuri=/sites/1/chats/501");
        run.step("notification");
        int destination = Navigation.findNavController(run.activity, com.fenrolin.mobile.client.R.id.nav_host_fragment)
                .getCurrentDestination().getId();
        assertEquals(com.fenrolin.mobile.client.R.id.chatMessagesFragment, destination);
        run.step("wait 3000");
        // the pushed thread is stored before it opens, so the coach's messages carry her name and Pat's own stands at the end
        run.await("Carla Coach");
        android.view.View mine = run.find("Thanks coach! Sam is excited.");
        android.view.View row = (android.view.View) mine.getParent();
        // A message is at the end of its row when its right edge equals the row width minus the
        // row's right padding.
        assertEquals(row.getWidth() - row.getPaddingRight(), mine.getRight());

        run.step("push category=chat_message,ng-apideeplinkuri=/sites/1/chats/501");
        // A push for the thread on show (501) posts nothing, while thread 502 below is still
        // posted on the chat channel.
        assertEquals(0, posted().length);
        run.step("push category=chat_message,ng-apideeplinkuri=/sites/1/chats/502");
        assertEquals("chat_message2", posted()[0].getNotification().getChannelId());
    }

    @Test
    public void aNewTokenIsRegisteredWithTheServer() throws Exception {
        signedIn().step("token");
        // Index 2 is the third registration the server recorded, so at least three must exist by
        // this point or get throws.
        String registration = run.server.pushRegistrations().get(2);
        assertTrue(registration, registration.contains("\"token\":\"" + StartApp.DEFAULT_TOKEN + "\""));
        assertTrue(registration, registration.contains("\"googleProjectId\":\"local-none\""));
    }

    /** The app as updated from a version whose channels had the plain names as ids. */
    public static class UpdatedApp extends StartHostApp {
        @Override
        public void onCreate() {
            NotificationManager manager = getSystemService(NotificationManager.class);
            // These are created before super.onCreate so that the app's own channel setup finds
            // them and deletes them.
            for (String legacy : new String[] {"chat_message", "event_reminder", "event_created", "event_changed"}) {
                manager.createNotificationChannel(new NotificationChannel(legacy, legacy, NotificationManager.IMPORTANCE_DEFAULT));
            }
            super.onCreate();
        }
    }

    @Test
    @Config(application = UpdatedApp.class)
    public void theAppCreatesItsChannelsAndDeletesTheLegacyOnes() throws Exception {
        NotificationManager manager = ((android.content.Context) ApplicationProvider.getApplicationContext()).getSystemService(NotificationManager.class);
        Set<String> ids = new HashSet<>();
        for (NotificationChannel channel : manager.getNotificationChannels()) ids.add(channel.getId());
        // The comparison is of exact sets, so any extra channel left behind, legacy or new, fails
        // the test.
        assertEquals(Set.of("chat_message2", "event_changed2", "event_reminder2", "event_created2", "default"), ids);
        assertTrue(shadowOf(manager).isChannelDeleted("chat_message"));
        assertTrue(shadowOf(manager).isChannelDeleted("event_reminder"));
    }
}
