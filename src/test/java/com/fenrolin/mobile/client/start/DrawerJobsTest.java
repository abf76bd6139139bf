package com.fenrolin.mobile.client.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import androidx.navigation.Navigation;
import com.fenrolin.mobile.client.App;
import com.fenrolin.mobile.client.R;
import androidx.fragment.app.FragmentActivity;
import com.fenrolin.mobile.client.chat.ChatMessagesFragment;
import com.fenrolin.mobile.client.main.MainActivity;
import com.fenrolin.mobile.client.schedule.ScheduleFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import schedule.ScheduleItem;
import java.security.Permission;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The drawer's teams, members and sites, and the environment picker's choice, run as the start command's user steps. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartHostApp.class)
public class DrawerJobsTest {

    private StartApp run;

    @After
    public void tearDown() {
        if (run != null) run.server.stop();
    }

    private StartApp drawerPage(int page) throws Exception {
        run = StartApp.started();
        for (String step : PushNotificationTest.SIGN_IN) run.step(step);
        run.step("tap Open navigation drawer");
        run.step("pick " + page + " id:tab_layout");
        return run;
    }

    private String text(String id) {
        return ((TextView) run.find("id:" + id)).getText().toString();
    }

    private int destination() {
        return Navigation.findNavController(run.activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    @Test
    public void aRosterMemberShowsTheirPaymentsAndMessagingThemOpensADirectChatWithTheirGuardian() throws Exception {
        drawerPage(1).step("tap Riverside Tigers");
        run.step("tap Jordan Lee");
        assertEquals("Partial", text("tv_invoice"));
        assertEquals("60.00", text("tv_due"));
        run.step("tap Message");
        assertEquals(R.id.chatMessagesFragment, destination());
        // the guardian (Morgan Lee, user 6) is the one the direct chat is opened with
        android.os.Bundle args = Navigation.findNavController(run.activity, R.id.nav_host_fragment)
                .getCurrentBackStackEntry().getArguments();
        ChatMessagesFragment.Params params = (ChatMessagesFragment.Params) args.get("params");
        assertTrue(String.valueOf(params), params instanceof ChatMessagesFragment.Params.DirectParams);
        assertEquals(java.util.List.of(6), ((ChatMessagesFragment.Params.DirectParams) params).getUserIds());
    }

    @Test
    public void aRosterMembersAvatarShowsTheirInitials() throws Exception {
        drawerPage(1).step("tap Riverside Tigers");
        run.step("tap Jordan Lee");
        assertEquals("JL", text("initials_view"));
    }

    /** The team thread's name opens its participants: the team's staff and the players' guardians, with their children. */
    @Test
    public void theTeamThreadsNameListsItsParticipants() throws Exception {
        drawerPage(1).step("tap Riverside Tigers");
        run.step("wait 3000"); // the button shows once the team's chat permission is loaded
        run.step("tap Message team");
        run.step("tap id:delete_button");
        assertEquals(R.id.chat_details, destination());
        run.find("Morgan Lee");
        run.find("Guardian of Jordan Lee");
    }

    @Test
    public void messageTeamOpensTheTeamThreadWithItsMessages() throws Exception {
        drawerPage(1).step("tap Riverside Tigers");
        run.step("wait 3000"); // the button shows once the team's chat permission is loaded
        run.step("tap Message team");
        assertEquals(R.id.chatMessagesFragment, destination());
        run.find("Practice moves to Field 2 next week.");
    }

    @Test
    public void siteDetailsFromTheProgramsPageOpenAProgramLink() throws Exception {
        drawerPage(2).step("tap Riverside Youth Soccer");
        assertEquals(R.id.site_details, destination());
        run.step("tap Fall Camp");
        Intent link = run.started.get(run.started.size() - 1);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://riverside.example/programs/13", String.valueOf(link.getData()));
    }

    /** The user data load announces a coach (staff of her team) as staff. */
    @Test
    public void aCoachIsAnnouncedAsStaff() throws Exception {
        run = StartApp.started();
        for (String step : EventDetailsJobsTest.SIGN_IN) run.step(step);
        ((MainActivity) run.activity).getViewModel().forceRefresh(); // the user data reload a start after sign-in makes
        run.step("wait 2000");
        assertEquals(true, App.Companion.getSeldevel().getUserProperties().get("App Is Staff"));
    }

    /** The Members page lists the signed-in family only, also once the schedule has stored its games' official. */
    @Test
    public void theMembersPageListsTheFamilyOnly() throws Exception {
        run = StartApp.started();
        for (String step : PushNotificationTest.SIGN_IN) run.step(step);
        run.step("wait 3000"); // the schedule's games are stored, with their official (Drew Official, a family of his own)
        ((MainActivity) run.activity).getViewModel().forceRefresh(); // the user data reload a start after sign-in makes
        run.step("wait 2000");
        run.step("tap Open navigation drawer");
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) run.find("id:member_list");
        List<String> members = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) members.add(((TextView) list.getChildAt(i).findViewById(R.id.member_name)).getText().toString());
        assertEquals(List.of("Pat Parker", "Sam Parker", "Alex Parker"), members);
    }

    /** The user ids of the events the schedule shows. */
    private Set<Integer> scheduleUsers() {
        ScheduleFragment schedule = (ScheduleFragment) ((FragmentActivity) run.activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        Set<Integer> users = new TreeSet<>();
        for (ScheduleItem item : schedule.getViewModel().getDays())
            if (item instanceof ScheduleItem.EventItem) users.add(((ScheduleItem.EventItem) item).event.getBaseEvent().getUserId());
        return users;
    }

    @Test
    public void pickingAFamilyMemberInTheFilterShowsOnlyTheirEventsAndEveryoneShowsAllAgain() throws Exception {
        run = StartApp.started();
        for (String step : PushNotificationTest.SIGN_IN) run.step(step);
        run.step("wait 2000");
        assertEquals(Set.of(3, 4), scheduleUsers());
        run.step("tap id:user_filter_title");
        run.step("pick 2 id:user_filter_list"); // Alex Parker (user 4)
        run.step("wait 2000");
        assertEquals("Alex Parker", text("user_filter_title"));
        assertEquals(Set.of(4), scheduleUsers());
        run.step("pick 1 id:user_filter_list"); // everyone
        run.step("wait 2000");
        assertEquals(Set.of(3, 4), scheduleUsers());
    }

    /** The process exit the picker's restart ends with, stopped here so the test goes on. */
    static final class ExitCaught extends SecurityException {}

    @Test
    @SuppressWarnings("removal")
    public void theEnvironmentPickersChoiceIsKeptAndTakesEffectOnRestart() throws Exception {
        run = StartApp.started();
        for (int i = 0; i < 10; i++) run.step("tap Logo");
        run.step("tap id:env_button_prod");
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) {}
            @Override public void checkExit(int status) { throw new ExitCaught(); }
        });
        try {
            run.step("tap OK");
            throw new AssertionError("the picker did not restart the app");
        } catch (ExitCaught expected) {
            // Runtime.exit(0) after the restart intent, as on a device
        } finally {
            System.setSecurityManager(before);
        }
        App app = (App) run.activity.getApplication();
        assertEquals(2, app.sharedPrefs.getInt("api_env", 0));
        Intent restart = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("com.jakewharton.processphoenix.ProcessPhoenix", restart.getComponent().getClassName());
        // the restarted process's App.onCreate sets the environment up again: production hosts
        app.initEnvironment2();
        assertEquals(app.apiHostInterceptor.prodBaseUrl, app.apiHostInterceptor.baseUrl);
    }

    @Test
    public void aFamilyMembersDetailsShowTheirProgramsAndSubscribeCopiesTheirCalendarLink() throws Exception {
        drawerPage(0).step("tap Sam Parker");
        assertEquals(R.id.user_details, destination());
        assertEquals("Sam Parker", text("user_name"));
        run.find("Spring League");
        run.find("Summer Cup");
        run.step("tap Subscribe to calendar");
        run.step("tap Google Calendar");
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) run.activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        String url = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(url, url.endsWith("/events.ics"));
    }
}
