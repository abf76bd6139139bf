/*
 * Exercises the shell's flows by driving the activity directly instead of through StartApp steps.
 * start() brings up the stub server before each test and stop() shuts it down after. launch() and
 * every click end in settle(), which lets queued work run and then drains the intents the activity
 * started. An intent with a component, started while the activity finishes, becomes a relaunched
 * activity that replaces controller and activity. Any other intent is kept in started for the
 * tests to inspect, and they read its last element. text() and id() find views, and openDrawer()
 * adds the idle time and a draw that the drawer's slide needs.
 */
package com.fenrolin.mobile.client.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/**
 * The shell's jobs as the start command runs them: forgot password, notification permission,
 * switching Home / Schedule, manage pay (site picker and dialog), sign out from the drawer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartHostApp.class)
public class ShellJobsTest {

    private StubServer server;
    private ActivityController<Activity> controller;
    private Activity activity;
    /**
     * The list grows across the whole test and is never cleared, so assertions take the last
     * element as the newest intent.
     */
    private final List<Intent> started = new ArrayList<>();

    @Before
    public void start() {
        server = StubServer.start(8085, 8086);
    }

    @After
    public void stop() {
        server.stop();
    }

    private void launch() throws Exception {
        controller = StartApp.launch();
        activity = controller.get();
        settle();
    }

    /** Runs the app's work, keeps the intents it started and goes on in a relaunched activity. */
    private void settle() throws Exception {
        // Queued work runs first so that the intents it starts are already recorded when the loop
        // reads them.
        StartApp.settle(1500);
        Intent next;
        // After a relaunch the loop reads from the new activity's shadow, so intents started by
        // the relaunched activity are drained too.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            // Only an explicit intent from a finishing activity counts as a relaunch; implicit
            // intents such as link views fall through and are kept.
            if (activity.isFinishing() && next.getComponent() != null) {
                ActivityController<Activity> finished = controller;
                @SuppressWarnings("unchecked")
                Class<Activity> type = (Class<Activity>) activity.getClass();
                // The new activity is built from the finishing one's own class with the intent,
                // whatever component the intent names.
                controller = Robolectric.buildActivity(type, next).setup();
                activity = controller.get();
                // The old activity is torn down only after its replacement is set up, and the
                // extra settle lets the new one's start-up work run.
                finished.pause().stop().destroy();
                StartApp.settle(1500);
            } else {
                started.add(next);
            }
        }
    }

    private View id(String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    /** The shown view with this text, topmost window first. */
    private View text(String text) {
        List<View> roots = StartApp.roots(activity);
        // Walking the window roots from last to first means a dialog's or drawer's text is found
        // before the same text in a window behind it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = StartApp.findShown(roots.get(i), v -> v instanceof TextView
                    && text.contentEquals(((TextView) v).getText()));
            if (found != null) return found;
        }
        // Before failing, every window except the activity's own is printed with visibility,
        // position and text, to show what was on screen instead.
        for (View root : roots) if (root != activity.getWindow().getDecorView()) dump(root, "");
        throw new AssertionError("not shown: " + text);
    }

    private static void dump(View v, String in) {
        System.out.println(in + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " shown=" + v.isShown() + " x=" + v.getX() + " w=" + v.getWidth()
                + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), in + " ");
    }

    private void click(View view) throws Exception {
        // performClick returns false when the view has no click listener, which is the case for
        // list rows whose listener sits on an outer view.
        if (!view.performClick()) {
            // a row whose listener sits on an outer view (list items), as StartApp's tap
            View parent = (View) view.getParent();
            while (!parent.isClickable() && parent.getParent() instanceof View) parent = (View) parent.getParent();
            parent.performClick();
        }
        settle();
    }

    /** The toolbar's drawer button, then the drawer's slide. */
    private void openDrawer() throws Exception {
        View button = StartApp.findShown(activity.getWindow().getDecorView(),
                v -> "Open navigation drawer".contentEquals(String.valueOf(v.getContentDescription())));
        click(button);
        // the slide's time, then a frame: the drawer slides as it is drawn (DrawerLayout.computeScroll)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View decor = activity.getWindow().getDecorView();
        decor.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        settle();
    }

    private void signIn() throws Exception {
        ((EditText) id("input_username")).setText("parent@example.com");
        ((EditText) id("input_password")).setText("parent123");
        // The fields are filled with setText rather than typed, so only the login button's click
        // drives the sign-in.
        click(id("button_login"));
    }

    private int destination() {
        int host = activity.getResources().getIdentifier("nav_host_fragment", "id", activity.getPackageName());
        return Navigation.findNavController(activity, host).getCurrentDestination().getId();
    }

    private int res(String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    @Test
    public void startAsksForTheNotificationPermission() throws Exception {
        launch();
        // Element 0 of the most recent permission request is checked, so the notification
        // permission must come first in that request.
        assertEquals("android.permission.POST_NOTIFICATIONS",
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void forgotPasswordOpensTheResetLink() throws Exception {
        launch();
        click(text("Forgot password?"));
        Intent view = started.get(started.size() - 1);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://auth.service.example/send-password-reset", String.valueOf(view.getData()));
    }

    @Test
    public void theToolbarTabsSwitchBetweenHomeAndSchedule() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The flag is written before launch so the app reads it at start and sign-in lands on the
        // home destination.
        app.getSharedPreferences("launchdarkly_flags", 0).edit().putBoolean("show-home-feed", true).commit();
        launch();
        signIn();
        assertEquals(res("navigation_home"), destination());
        click(id("action_calendar"));
        assertEquals(res("navigation_schedule"), destination());
        click(id("action_home"));
        assertEquals(res("navigation_home"), destination());
    }

    @Test
    public void managePayPicksASiteAndOpensItsPagesSignedIn() throws Exception {
        launch();
        signIn();
        openDrawer();
        click(text("Manage pay"));
        // text throws when the text is not shown, so this line alone checks that the picker also
        // lists the other site.
        text("Lakeside Basketball Club");
        click(text("Riverside Youth Soccer"));
        assertEquals("Riverside Youth Soccer", ((TextView) text("Riverside Youth Soccer")).getText().toString());
        click(text("Pay invoices"));
        String link = String.valueOf(started.get(started.size() - 1).getData());
        // Only the prefix is checked, because the text after key= is not fixed.
        assertTrue(link, link.startsWith("https://riverside.example/autoAuth?destination=invoices&key="));
    }

    @Test
    public void signOutFromTheDrawerClearsTheTokensAndShowsSignIn() throws Exception {
        launch();
        signIn();
        SharedPreferences auth = activity.getSharedPreferences("auth_prefs", 0);
        // Sign-in must have stored a refresh token, or the later check that no tokens remain would
        // prove nothing.
        assertTrue(auth.contains("refresh_token"));
        openDrawer();
        click(text("Log out"));
        assertEquals(false, auth.contains("auth_token") || auth.contains("refresh_token"));
        assertNotNull(id("input_username"));
        assertTrue(id("input_username").isShown());
        // no request goes out without the session: no "401 - unknown or missing bearer token" dialog
        settle();
        for (View root : StartApp.roots(activity))
            assertNull(StartApp.findShown(root, v -> v instanceof TextView
                    && "An error occurred. Please try again.".contentEquals(((TextView) v).getText())));
    }
}
