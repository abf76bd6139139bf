package com.fenrolin.mobile.client.start;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;
import app.bracket.MatchViewSet;
import app.bracket.TournamentBracketView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FcmDelivery;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: starts the app as Android does, on Robolectric, against the local server
 * stand-in (stubs/server), and lets a user go on from the first screen.
 *
 * <pre>
 *   mvn -q test -Dtest=StartApp                                  first screen only
 *   mvn -q test -Dtest=StartApp -Dsteps="type id:input_username parent@example.com; tap Sign In"
 *   mvn -q test -Dtest=StartApp -DstepsFile=my-steps.txt         one step a line, # for comments
 * </pre>
 *
 * Robolectric creates the manifest's Application; the run then chooses the dev environment the way
 * the app's own environment picker does (api_env = 1 in the app's preferences, then the environment
 * set up again), starts the stub server on the dev ports (HTTP 8085, socket.io 8086) and launches
 * the launcher activity to RESUMED. After the start and after each step it prints the texts on
 * screen and writes target/start/screen-NN.png.
 *
 * Steps: {@code tap id:NAME | tap text:TEXT | tap TEXT} (a Compose button by its text when no view shows TEXT), {@code type id:NAME|HINT TEXT}
 * ({@code type field:N TEXT}: the Nth text field of the topmost Compose window),
 * {@code pick N [id:NAME]} (item N of a list), {@code back}, {@code refresh [id:NAME]} (pull to
 * refresh), {@code wait MS}, {@code server 503|up} (the stand-in answers every request 503, or again);
 * outside the app: {@code allow} (answers the permission dialog the app
 * opened with Allow), {@code push KEY=VALUE,...} (a push message with that data reaches the app's
 * messaging service as Firebase hands it over; prints the posted notifications),
 * {@code notification [N]} (taps posted notification N, the newest by default),
 * {@code token [TOKEN]} (Firebase gets a new push token and tells the service; prints what the server keeps).
 * -Ddata=FILE seeds the stand-in from another data file; -Dflag.KEY=true sets a feature flag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp", application = StartHostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    static final long SETTLE_MS = Long.getLong("settle", 1500);
    /** How long a step waits for the view it acts on to show (a load under a busy machine). */
    static final long AWAIT_MS = 20_000;
    static final File OUT = new File("target/start");
    static final String DEFAULT_TOKEN = "startApp0000:APA91bLocalStartCommandPushToken0000000000";

    /** -Dtouch=true: a tap is a finger's touch at the view's centre, handed to its window (tests set it themselves). */
    boolean touch = Boolean.getBoolean("touch");
    /** -Dbounds=true: each screen also prints every shown view's place and size in dp, and what keeps a control from a finger. */
    static final boolean BOUNDS = Boolean.getBoolean("bounds");

    StubServer server;
    ActivityController<Activity> controller;
    Activity activity;
    private int shot;

    @Test
    public void start() throws Exception {
        // -Ddata=FILE: the server stand-in seeded from another data file (e.g. another minVersion)
        String data = System.getProperty("data", "");
        server = StubServer.start(8085, 8086, data.isEmpty() ? null : Paths.get(data));
        try {
            controller = launch();
            activity = controller.get();
            settle(SETTLE_MS, this);
            follow();
            show("start");
            for (String step : readSteps()) {
                System.out.println("> " + step);
                step(step);
                show(step);
            }
        } finally {
            server.stop();
        }
    }

    /** One user step, as the start command runs it (tests use it on a StartApp of their own). */
    void step(String step) throws Exception {
        apply(step);
        settle(SETTLE_MS, this);
        if (StartHostApp.crash != null) throw new AssertionError("the app crashed after: " + step, StartHostApp.crash);
        follow();
    }

    /** A StartApp for tests: the server stand-in (dev ports) and the launched app, no screenshots. */
    static StartApp started() throws Exception {
        return started(null);
    }

    /** The same, the server stand-in seeded from another data file (as -Ddata). */
    static StartApp started(java.nio.file.Path data) throws Exception {
        StartHostApp.crash = null;
        StartApp run = new StartApp();
        run.server = StubServer.start(8085, 8086, data);
        run.controller = launch();
        run.activity = run.controller.get();
        settle(SETTLE_MS);
        return run;
    }

    /** Dev environment (api_env = 1), then the launcher activity to RESUMED. */
    static ActivityController<Activity> launch() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences(app.getPackageName() + ".PREFERENCES", 0)
                .edit().putInt("api_env", 1).commit();
        // -Dflag.KEY=true|false: a feature flag as the LaunchDarkly stand-in reads it (e.g. flag.show-home-feed)
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("flag.")) {
                app.getSharedPreferences("launchdarkly_flags", 0).edit()
                        .putBoolean(key.substring(5), Boolean.parseBoolean(System.getProperty(key))).commit();
            }
        }
        // the picker's restart runs onCreate again with the new value; here its environment step
        Method initEnvironment = app.getClass().getMethod("initEnvironment2");
        initEnvironment.invoke(app);
        // a device on a network: Robolectric's active network has no capabilities until given some
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<Activity> launcher = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    /** The intents the app started outside itself (links, restarts), oldest first. */
    final List<Intent> started = new ArrayList<>();

    private org.robolectric.shadows.ShadowActivity.PermissionsRequest lastAsked;
    private String lastToast;

    /** The app relaunches its activity (finish + startActivity, e.g. after sign-in): go on in the new one. */
    @SuppressWarnings("unchecked")
    void follow() throws Exception {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && !(activity.isFinishing() && next.getComponent() != null)) {
            System.out.println("  [started: " + next + "]");
            started.add(next);
        }
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked != null && asked != lastAsked) {
            lastAsked = asked;
            System.out.println("  [permission asked: " + String.join(", ", asked.requestedPermissions) + "]");
        }
        String toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("  [toast: " + toast + "]");
        }
        lastToast = toast;
        if (activity.isFinishing() && next != null && next.getComponent() != null) {
            Class<Activity> type = (Class<Activity>) Class.forName(next.getComponent().getClassName());
            ActivityController<Activity> finished = controller;
            controller = Robolectric.buildActivity(type, next).setup();
            activity = controller.get();
            // as the system does with a finished activity: its window goes
            finished.pause().stop().destroy();
            settle(SETTLE_MS, this);
        } else if (next != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(activity.getPackageName())) {
            // an activity of the app started on top (e.g. tournament details): go on in it; back returns
            Class<Activity> type = (Class<Activity>) Class.forName(next.getComponent().getClassName());
            controller.pause().stop();
            below.push(controller);
            controller = Robolectric.buildActivity(type, next).setup();
            activity = controller.get();
            settle(SETTLE_MS, this);
        } else if (activity.isFinishing() && next == null && !below.isEmpty()) {
            // the activity on top finished (back): the one below comes back
            controller.pause().stop().destroy();
            controller = below.pop();
            controller.restart().resume();
            activity = controller.get();
            settle(SETTLE_MS, this);
        }
    }

    /** The app's activities below the one shown (started on top of them). */
    private final java.util.ArrayDeque<ActivityController<Activity>> below = new java.util.ArrayDeque<>();

    /** Lets the app's background threads finish and runs what they post to the main thread. */
    static void settle(long millis) throws InterruptedException {
        settle(millis, null);
    }

    static void settle(long millis, StartApp app) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (app != null) app.frame();
            Thread.sleep(25);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the windows once, as the device does each frame (drawers and scrollers move in computeScroll). */
    void frame() {
        if (activity == null) return;
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (View root : roots()) root.draw(canvas);
    }

    static List<String> readSteps() throws Exception {
        String text = System.getProperty("steps", "").replace(';', '\n');
        String file = System.getProperty("stepsFile");
        if (file != null && !file.isEmpty()) {
            text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        }
        List<String> steps = new ArrayList<>();
        for (String line : text.split("\n")) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) steps.add(line);
        }
        return steps;
    }

    void apply(String step) throws Exception {
        String[] parts = step.split("\\s+", 2);
        String arg = parts.length > 1 ? parts[1].trim() : "";
        switch (parts[0]) {
            case "tap": {
                View view = null;
                long until = System.currentTimeMillis() + AWAIT_MS;
                while (view == null) {
                    try {
                        view = find(arg);
                    } catch (IllegalArgumentException notAView) {
                        // a Compose button (event cards, RSVP buttons): its click action
                        if (!arg.startsWith("id:") && tapCompose(arg.startsWith("text:") ? arg.substring(5) : arg)) break;
                        if (System.currentTimeMillis() > until) throw notAView;
                        settle(250, this); // not drawn yet: a slow load
                    }
                }
                if (view == null) break;
                if (touch) {
                    touch(view);
                    break;
                }
                // a row of a plain list (a context menu's or a dialog's items): the list's item click
                View row = view;
                while (row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
                if (row.getParent() instanceof AdapterView && !view.isClickable()) {
                    AdapterView<?> rows = (AdapterView<?>) row.getParent();
                    int at = rows.getPositionForView(row);
                    rows.performItemClick(row, at, rows.getItemIdAtPosition(at));
                    break;
                }
                if (!view.performClick()) {
                    // a row whose listener sits on its parent (list items, menu entries)
                    View parent = (View) view.getParent();
                    while (parent != null && !parent.isClickable() && parent.getParent() instanceof View) {
                        parent = (View) parent.getParent();
                    }
                    if (parent != null) parent.performClick();
                }
                break;
            }
            case "longtap": {
                // a long press (a chat message's copy/delete menu): the view's long-click handling, up to its parent's context menu
                View view = await(arg);
                while (!view.isLongClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performLongClick();
                break;
            }
            case "type": {
                String[] target = arg.split("\\s+", 2);
                if (target[0].startsWith("field:")) {
                    // field:N, the Nth text field of the topmost Compose window (the RSVP note)
                    typeCompose(Integer.parseInt(target[0].substring(6)), target.length > 1 ? target[1] : "");
                    break;
                }
                View view = await(target[0]);
                ((EditText) view).setText(target.length > 1 ? target[1] : "");
                break;
            }
            case "pick": {
                String[] target = arg.split("\\s+", 2);
                int index = Integer.parseInt(target[0]);
                View list = target.length > 1 ? await(target[1]) : first(RecyclerView.class, AdapterView.class);
                if (list instanceof TabLayout) {
                    TabLayout.Tab tab = ((TabLayout) list).getTabAt(index);
                    if (touch) touch(tab.view);
                    else tab.select();
                } else if (list instanceof RecyclerView) {
                    RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(index);
                    if (holder == null) throw new IllegalArgumentException("no item " + index + " shown");
                    if (touch) touch(holder.itemView);
                    else holder.itemView.performClick();
                } else {
                    AdapterView<?> adapterView = (AdapterView<?>) list;
                    View row = adapterView.getChildAt(index - adapterView.getFirstVisiblePosition());
                    if (touch) touch(row);
                    else adapterView.performItemClick(row, index, adapterView.getItemIdAtPosition(index));
                }
                break;
            }
            case "scroll": {
                // scroll id:NAME: a list scrolled to its last item (a chat's earlier messages)
                // a few rows at a time, as a finger does: rows scrolled off are recycled and the ones coming in bound;
                // scroll id:NAME TEXT stops at the first row that shows TEXT (a view's text or a Compose node's, e.g. a feed card)
                String[] listAndText = arg.split("\\s+", 2);
                RecyclerView list = (RecyclerView) await(listAndText[0]);
                for (int at = 0; at < list.getAdapter().getItemCount(); at += listAndText.length > 1 ? 1 : 3) {
                    list.scrollToPosition(at);
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                    settle(20, this);
                    if (listAndText.length > 1 && shows(listAndText[1])) break;
                }
                if (listAndText.length == 1) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                break;
            }
            case "back":
                activity.onBackPressed();
                break;
            case "refresh": {
                SwipeRefreshLayout layout = (SwipeRefreshLayout) (arg.isEmpty() ? first(SwipeRefreshLayout.class) : find(arg));
                Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
                listener.setAccessible(true);
                layout.setRefreshing(true);
                ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
                break;
            }
            case "server":
                // server 503: every HTTP request answered 503 (maintenance); server up: answered again
                server.setUnavailable(arg.equals("503"));
                break;
            case "wait":
                // the device's clock goes on meanwhile (delayed posts, e.g. a postponed enter transition's timeout, come due)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Long.parseLong(arg)));
                settle(Long.parseLong(arg), this);
                break;
            case "allow": {
                // the system's permission dialog, answered Allow
                Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
                String[] permissions = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                shadowOf((Application) activity.getApplicationContext()).grantPermissions(permissions);
                int[] results = new int[permissions.length];
                shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
                break;
            }
            case "push": {
                RemoteMessage.Builder message = new RemoteMessage.Builder("start@fcm.googleapis.com")
                        .setMessageId("start-" + System.nanoTime());
                for (String pair : arg.split(",")) {
                    String[] kv = pair.split("=", 2);
                    if (!kv[0].trim().isEmpty()) message.addData(kv[0].trim(), kv.length > 1 ? kv[1].trim() : "");
                }
                deliver(FcmDelivery.messageIntent(message.build()));
                printNotifications();
                break;
            }
            case "notification": {
                NotificationManager manager = activity.getSystemService(NotificationManager.class);
                StatusBarNotification[] posted = manager.getActiveNotifications();
                int index = arg.isEmpty() ? posted.length - 1 : Integer.parseInt(arg);
                if (index < 0 || index >= posted.length) throw new IllegalArgumentException("no notification " + arg);
                Notification notification = posted[index].getNotification();
                notification.contentIntent.send();
                if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                    manager.cancel(posted[index].getTag(), posted[index].getId());
                }
                open(shadowOf((Application) activity.getApplicationContext()).getNextStartedActivity());
                break;
            }
            case "token": {
                // FCM tokens are long; Firebase takes one of 22 characters or fewer for an installation id and fetches anew
                deliver(FcmDelivery.newTokenIntent(activity.getApplicationContext(), arg.isEmpty() ? DEFAULT_TOKEN : arg));
                settle(SETTLE_MS);
                System.out.println("  push registrations the server keeps (by user id): " + server.pushRegistrations());
                break;
            }
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    /**
     * Hands a Firebase intent to the app's messaging service (the one the manifest registers for
     * MESSAGING_EVENT): created (and injected) as the system does, the intent handled on a worker
     * thread as FirebaseMessagingService does, then the service stopped.
     */
    @SuppressWarnings("unchecked")
    void deliver(Intent intent) throws Exception {
        Application app = (Application) activity.getApplicationContext();
        ResolveInfo info = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), PackageManager.GET_META_DATA);
        Class<Service> type = (Class<Service>) Class.forName(info.serviceInfo.name);
        ServiceController<Service> service = Robolectric.buildService(type, intent).create();
        Thread worker = new Thread(() -> ((FirebaseMessagingService) service.get()).handleIntent(intent), "Firebase-Messaging-Intent-Handle");
        worker.start();
        worker.join();
        settle(SETTLE_MS);
        service.destroy();
    }

    void printNotifications() {
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        StatusBarNotification[] posted = manager.getActiveNotifications();
        System.out.println("  notifications posted: " + posted.length);
        for (int i = 0; i < posted.length; i++) {
            Notification n = posted[i].getNotification();
            Intent tap = shadowOf(n.contentIntent).getSavedIntent();
            System.out.println("  [" + i + "] channel " + n.getChannelId() + ": " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT) + "  (opens " + tap.getComponent().getShortClassName()
                    + " " + tap.getExtras() + ")");
        }
    }

    /** An activity started from outside (a notification's intent): a singleTop activity on top gets it as a new intent. */
    @SuppressWarnings("unchecked")
    void open(Intent intent) throws Exception {
        if (intent == null) return;
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        android.content.pm.ActivityInfo info = activity.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        if (type == activity.getClass() && info.launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP) {
            controller.newIntent(intent);
        } else {
            ActivityController<Activity> previous = controller;
            controller = Robolectric.buildActivity(type, intent).setup();
            activity = controller.get();
            if (type == previous.get().getClass()) previous.pause().stop().destroy();
        }
    }

    /** find, retried while the view is not shown yet, up to AWAIT_MS. */
    View await(String target) throws InterruptedException {
        long until = System.currentTimeMillis() + AWAIT_MS;
        while (true) {
            try {
                return find(target);
            } catch (IllegalArgumentException notShown) {
                if (System.currentTimeMillis() > until) {
                    System.out.println("  [" + target + " not shown in " + activity.getClass().getSimpleName() + "; shown:]");
                    for (View root : roots()) printTexts(root, "  ");
                    throw notShown;
                }
                settle(250, this);
            }
        }
    }

    /** id:NAME (resource entry name), text:TEXT, or plain TEXT; shown views only, topmost window first. */
    View find(String target) {
        List<View> windows = roots();
        java.util.Collections.reverse(windows);
        for (View root : windows) {
            View found;
            if (target.startsWith("id:")) {
                int id = activity.getResources().getIdentifier(target.substring(3), "id", activity.getPackageName());
                found = id == 0 ? null : findShown(root, v -> v.getId() == id);
            } else {
                String text = target.startsWith("text:") ? target.substring(5) : target;
                found = findShown(root, v -> v instanceof TextView
                        && text.equalsIgnoreCase(String.valueOf(((TextView) v).getText()).trim()));
                if (found == null) {
                    found = findShown(root, v -> text.equalsIgnoreCase(String.valueOf(v.getContentDescription()))
                            || v instanceof EditText && text.equalsIgnoreCase(String.valueOf(((EditText) v).getHint())));
                }
            }
            if (found != null) return found;
        }
        throw new IllegalArgumentException("nothing shown matches " + target);
    }

    View first(Class<?>... types) {
        for (View root : roots()) {
            View found = findShown(root, v -> {
                for (Class<?> type : types) if (type.isInstance(v)) return true;
                return false;
            });
            if (found != null) return found;
        }
        throw new IllegalArgumentException("no list shown");
    }

    interface Match { boolean test(View v); }

    static View findShown(View view, Match match) {
        if (!view.isShown()) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findShown(group.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    List<View> roots() {
        List<View> roots = roots(activity);
        // a stopped activity's window stays with the window manager here; on a device it is covered
        for (ActivityController<Activity> under : below) roots.remove(under.get().getWindow().getDecorView());
        return roots;
    }

    /** Every window's root view, activity first, dialogs and popups after it. */
    static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            for (String name : (String[]) global.getMethod("getViewRootNames").invoke(instance)) {
                View root = (View) global.getMethod("getRootView", String.class).invoke(instance, name);
                if (root != null && root.isShown()) roots.add(root);
            }
        } catch (ReflectiveOperationException e) {
            roots.clear();
        }
        View decor = activity.getWindow().getDecorView();
        roots.remove(decor);
        roots.add(0, decor);
        return roots;
    }

    /** Prints the shown texts and writes the screenshot. */
    void show(String after) throws Exception {
        System.out.println("=== screen " + shot + " (after: " + after + "), activity "
                + activity.getClass().getSimpleName() + " " + (activity.isFinishing() ? "finishing" : ""));
        List<View> roots = roots();
        View decor = roots.get(0);
        int width = Math.max(1, decor.getWidth());
        int height = Math.max(1, decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        // printed after the frame is drawn: a drawer slides (DrawerLayout.computeScroll) as it is drawn
        for (View root : roots) printTexts(root, "  ");
        if (BOUNDS) {
            for (View root : roots) printBounds(root, "  ");
            for (View root : roots) for (String overlap : overlaps(root)) System.out.println("  !! " + overlap);
        }
        OUT.mkdirs();
        File file = new File(OUT, String.format("screen-%02d.png", shot++));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  [screenshot " + file.getPath() + "]");
    }

    void printTexts(View view, String indent) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = String.valueOf(textView.getText()).trim();
            if (text.isEmpty() && view instanceof EditText && textView.getHint() != null) {
                text = "(" + textView.getHint() + ")";
            }
            if (text.isEmpty() && view.isClickable() && view.getContentDescription() != null) {
                text = String.valueOf(view.getContentDescription()).trim(); // toolbar action icons
            }
            if (!text.isEmpty()) {
                String id = view.getId() == View.NO_ID ? "" : " [id:" + entryName(view.getId()) + "]";
                System.out.println(indent + (view instanceof EditText ? "field: " : view.isClickable() ? "button: " : "")
                        + text.replace('\n', ' ') + id);
            }
        } else if (view.getContentDescription() != null && view.isClickable()) {
            System.out.println(indent + "button: " + view.getContentDescription());
        }
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadData() != null) {
            // a web view draws nothing here: the HTML it was given, tags left out
            String html = shadowOf((WebView) view).getLastLoadData().data;
            System.out.println(indent + "web: " + String.valueOf(html).replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
        }
        if (view instanceof TournamentBracketView) {
            // the bracket is drawn from bitmaps: its game cards' labels, as placed
            List<String> labels = new ArrayList<>();
            for (MatchViewSet card : ((TournamentBracketView) view).cards) labels.add(card.key);
            System.out.println(indent + "bracket: " + labels);
        }
        if (view instanceof RootForTest) {
            List<String> lines = new ArrayList<>();
            composeLines(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), lines);
            for (String line : lines) System.out.println(indent + line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), indent);
        }
    }

    /** The texts of a Compose view's (merged) semantics nodes; "button:" where a node has a click action. */
    static void composeLines(SemanticsNode node, List<String> into) {
        String text = composeText(node);
        if (!text.isEmpty()) {
            into.add((node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) ? "button: " : "") + text);
        }
        for (SemanticsNode child : node.getChildren()) composeLines(child, into);
    }

    static String composeText(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        List<String> parts = new ArrayList<>();
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            parts.addAll(config.get(SemanticsProperties.INSTANCE.getContentDescription()));
        }
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString part : config.get(SemanticsProperties.INSTANCE.getText())) parts.add(part.getText());
        }
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            parts.add("field: " + config.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
        return String.join(" ", parts).replace('\n', ' ').trim();
    }

    /** The first shown Compose node whose text is TEXT (or starts with it) and that has a click action, topmost window first. */
    SemanticsNode composeNode(String text) {
        List<View> windows = roots();
        java.util.Collections.reverse(windows);
        for (View root : windows) {
            List<View> composeViews = new ArrayList<>();
            findAllShown(root, v -> v instanceof RootForTest, composeViews);
            for (View view : composeViews) {
                SemanticsNode found = findCompose(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether a view or a Compose node shows TEXT (a Compose node's own text, as tap finds it). */
    boolean shows(String text) {
        try {
            find(text);
            return true;
        } catch (IllegalArgumentException notAView) {
            return composeNode(text) != null;
        }
    }

    /** Clicks the first shown Compose node whose text is TEXT (or starts with it) and that has a click action. */
    boolean tapCompose(String text) {
        SemanticsNode found = composeNode(text);
        if (found == null) return false;
        found.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        return true;
    }

    void typeCompose(int index, String text) {
        List<View> windows = roots();
        java.util.Collections.reverse(windows);
        for (View root : windows) {
            List<View> composeViews = new ArrayList<>();
            findAllShown(root, v -> v instanceof RootForTest, composeViews);
            List<SemanticsNode> fields = new ArrayList<>();
            for (View view : composeViews) fields(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), fields);
            if (fields.isEmpty()) continue;
            if (index >= fields.size()) throw new IllegalArgumentException("no field " + index + " shown");
            fields.get(index).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
            return;
        }
        throw new IllegalArgumentException("no Compose field shown");
    }

    static void fields(SemanticsNode node, List<SemanticsNode> into) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) into.add(node);
        for (SemanticsNode child : node.getChildren()) fields(child, into);
    }

    static SemanticsNode findCompose(SemanticsNode node, String text) {
        String own = composeText(node);
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && (own.equalsIgnoreCase(text) || own.toLowerCase().startsWith(text.toLowerCase() + " "))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findCompose(child, text);
            if (found != null) return found;
        }
        return null;
    }

    static void findAllShown(View view, Match match, List<View> into) {
        if (!view.isShown()) return;
        if (match.test(view)) into.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) findAllShown(group.getChildAt(i), match, into);
        }
    }

    /**
     * A finger's tap: down and up at the centre of the view's shown part, handed to its window's root
     * as the device hands a touch. Fails where the view is 0 px, off the screen, or the touch goes to
     * another view (one over it, a bar).
     */
    void touch(View view) throws InterruptedException {
        String fault = fault(view);
        if (fault != null) throw new AssertionError(describe(view) + ": " + fault);
        android.graphics.Rect shown = new android.graphics.Rect();
        view.getGlobalVisibleRect(shown);
        View root = view.getRootView();
        int[] window = new int[2];
        root.getLocationOnScreen(window);
        float x = shown.exactCenterX() - window[0], y = shown.exactCenterY() - window[1];
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What keeps a finger from the view: 0 px, off the screen, or the view its centre's touch goes to instead; null when none. */
    static String fault(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) return "0 px (" + view.getWidth() + " x " + view.getHeight() + ")";
        android.graphics.Rect shown = new android.graphics.Rect();
        if (!view.getGlobalVisibleRect(shown) || shown.isEmpty()) return "off the screen";
        View root = view.getRootView();
        int[] window = new int[2];
        root.getLocationOnScreen(window);
        View taker = taker(root, shown.exactCenterX() - window[0], shown.exactCenterY() - window[1]);
        if (taker == null) return "a touch at its centre reaches no view";
        if (holds(view, taker) || holds(taker, view)) return null;
        return "covered: a touch at its centre goes to " + describe(taker);
    }

    /** The view a touch at (x, y) of this view goes to, as ViewGroup hands it on: topmost child first, then the view itself. */
    static View taker(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                View taken = taker(child, x + group.getScrollX() - child.getLeft() - child.getTranslationX(),
                        y + group.getScrollY() - child.getTop() - child.getTranslationY());
                if (taken != null) return taken;
            }
        }
        // lists, scrollers and toolbars take every touch that reaches them
        return view.isClickable() || view.isLongClickable() || view instanceof AdapterView || view instanceof RecyclerView
                || view instanceof android.widget.ScrollView || view instanceof androidx.core.widget.NestedScrollView
                || view instanceof androidx.appcompat.widget.Toolbar ? view : null;
    }

    static String describe(View view) {
        String id = "";
        try {
            if (view.getId() != View.NO_ID) id = " id:" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException generated) {
            id = " id:" + view.getId();
        }
        String text = view instanceof TextView ? " \"" + String.valueOf(((TextView) view).getText()).trim() + "\"" : "";
        return view.getClass().getSimpleName() + id + text;
    }

    /** Each shown view: class, id, place and size in dp on the screen, its text; a control's fault marked "!!". */
    void printBounds(View view, String indent) {
        if (!view.isShown()) return;
        float dp = view.getResources().getDisplayMetrics().density;
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        String line = indent + describe(view) + String.format(" [%.0f,%.0f %.0fx%.0f]",
                at[0] / dp, at[1] / dp, view.getWidth() / dp, view.getHeight() / dp);
        String fault = controlFault(view);
        if (fault != null) line += "  !! " + fault;
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printBounds(group.getChildAt(i), indent + "  ");
        }
    }

    /**
     * What keeps a user from a shown control (a view that takes a click) or text: 0 px, off the screen
     * (a list's or scroller's rows scroll in), or covered by a view that takes the touch; null when none.
     */
    static String controlFault(View view) {
        boolean control = view.isClickable() || view instanceof TextView && ((TextView) view).getText().length() > 0;
        String fault = control ? fault(view) : null;
        if (fault == null || fault.equals("off the screen") && scrolled(view)) return null;
        return !view.isClickable() && fault.startsWith("a touch") ? null : fault;
    }

    /** Each fault of the shown controls and texts under root: controlFault, then texts and controls that lie on each other. */
    static List<String> faults(View root) {
        List<String> faults = new ArrayList<>();
        List<View> shown = new ArrayList<>();
        findAllShown(root, v -> true, shown);
        for (View view : shown) {
            String fault = controlFault(view);
            if (fault != null) faults.add(describe(view) + ": " + fault);
        }
        faults.addAll(overlaps(root));
        return faults;
    }

    /** Shown texts and clickable leaves under root whose shown parts lie on each other (neither holding the other). */
    static List<String> overlaps(View root) {
        List<View> items = new ArrayList<>();
        findAllShown(root, v -> v instanceof TextView ? ((TextView) v).getText().length() > 0
                : v.isClickable() && !(v instanceof ViewGroup), items);
        List<android.graphics.Rect> rects = new ArrayList<>();
        for (View item : items) {
            android.graphics.Rect rect = new android.graphics.Rect();
            if (!item.getGlobalVisibleRect(rect)) rect.setEmpty();
            rects.add(rect);
        }
        List<String> overlaps = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            for (int j = i + 1; j < items.size(); j++) {
                android.graphics.Rect both = new android.graphics.Rect();
                if (both.setIntersect(rects.get(i), rects.get(j)) && !holds(items.get(i), items.get(j)) && !holds(items.get(j), items.get(i))) {
                    overlaps.add(describe(items.get(i)) + " lies on " + describe(items.get(j)));
                }
            }
        }
        return overlaps;
    }

    static boolean holds(View holder, View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) if (v == holder) return true;
        return false;
    }

    /** Whether the view sits in a list or scroller, where a part off the screen is scrolled to. */
    static boolean scrolled(View view) {
        for (Object v = view.getParent(); v instanceof View; v = ((View) v).getParent()) {
            if (v instanceof RecyclerView || v instanceof AdapterView || v instanceof android.widget.ScrollView
                    || v instanceof androidx.core.widget.NestedScrollView || v instanceof androidx.viewpager.widget.ViewPager
                    || v instanceof android.widget.HorizontalScrollView) return true;
        }
        return false;
    }

    String entryName(int id) {
        try {
            return activity.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return Integer.toString(id);
        }
    }
}
