package com.fenrolin.mobile.client.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.bracket.MatchViewSet;
import app.chat2.ChatMessageAdapter;
import app.bracket.TournamentBracketView;
import androidx.compose.ui.node.RootForTest;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.fenrolin.mobile.client.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home feed as the start command runs it (Home tab flag on): signed in, the Home tab shows the
 * server's feed cards (the family's tournament, unread chats). The events are moved a month on in
 * the data (the tournament's games ten days), so the week's event cards (their RSVP Compose crashes, another job) are not in the feed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartHostApp.class)
public class HomeFeedJobTest {

    private StartApp run;

    @After
    public void tearDown() {
        System.clearProperty("flag.show-home-feed");
        if (run != null) run.server.stop();
    }

    /**
     * The feed shows without a tap on Home; a tap on Home while it is shown draws it once (no second
     * Home on the back stack or under the new one); a direct message's card is titled with the other
     * member's name.
     */
    @Test
    public void theHomeTabShowsTheServersFeedCards() throws Exception {
        startOnHome();
        run.step("wait 3000");
        int entries = navBackStack();
        run.step("tap Home");

        assertEquals(entries, navBackStack());
        List<View> feeds = new ArrayList<>();
        StartApp.findAllShown(run.activity.getWindow().getDecorView(), v -> v.getId() == R.id.rv_home, feeds);
        assertEquals(1, feeds.size());
        List<String> texts = new ArrayList<>();
        collect(run.activity.getWindow().getDecorView(), texts);
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "Summer Cup"));
        assertTrue(texts.toString(), texts.contains("Details"));
        List<String> cards = composeTexts();
        assertTrue(cards.toString(), cards.stream().anyMatch(card -> card.startsWith("button: Carla C. Sure, no problem.")));
    }

    /**
     * Home settles after its load: the RefreshEvent it sends after each card load reloads the feed only, where a
     * forced refresh of the user data rewrote the permissions and Home loaded its cards again, without end.
     */
    @Test
    public void homeSettlesAfterItsLoad() throws Exception {
        startOnHome();
        run.step("wait 5000");
        int requests = run.server.requests();
        run.step("wait 3000");

        assertEquals(requests, run.server.requests());
    }

    /** A tap on Schedule while Schedule is shown keeps one Schedule: back returns to Home. */
    @Test
    public void aSecondTapOnScheduleKeepsOneSchedule() throws Exception {
        startOnHome();
        run.step("tap Schedule");
        int entries = navBackStack();
        run.step("tap Schedule");

        assertEquals(entries, navBackStack());
        run.step("back");
        assertTrue(run.find("id:rv_home").isShown());
    }

    /** Pull to refresh asks the server for the feed again, and the spinner ends with the cards' load (it spun without end). */
    @Test
    public void pullToRefreshReloadsTheFeedAndEndsItsSpinner() throws Exception {
        startOnHome();
        run.step("wait 3000");
        int requests = run.server.requests();
        run.step("refresh id:home_container");

        assertTrue(run.server.requests() > requests);
        assertFalse(((SwipeRefreshLayout) run.find("id:home_container")).isRefreshing());
    }

    /** A direct message's card opens its thread with its messages. */
    @Test
    public void aChatCardOpensItsThreadWithItsMessages() throws Exception {
        startOnHome();
        run.step("tap Carla C.");

        assertEquals(R.id.chatMessagesFragment, Navigation.findNavController(run.activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        run.find("Hi Carla, can Sam leave practice 15 minutes early on Thursday?");
        run.find("Sure, no problem.");
    }

    /**
     * The direct message's thread is titled with the other member's name and places the parent's own message as his
     * and the coach's as hers, as from team details (it was titled with the team's name, no sender, the thread not stored).
     */
    @Test
    public void aDirectMessageCardsThreadIsTitledWithTheOtherMembersName() throws Exception {
        startOnHome();
        run.step("tap Carla C.");
        run.step("wait 2000");

        assertEquals("Carla C", ((TextView) run.find("id:delete_button")).getText().toString());
        assertTrue(holder("Hi Carla, can Sam leave practice 15 minutes early on Thursday?") instanceof ChatMessageAdapter.MeViewHolder);
        assertTrue(holder("Sure, no problem.") instanceof ChatMessageAdapter.DirectOtherViewHolder);
    }

    /** The message list's row that shows the text. */
    private RecyclerView.ViewHolder holder(String text) throws Exception {
        View row = run.find(text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return ((RecyclerView) row.getParent()).getChildViewHolder(row);
    }

    /**
     * The open-registration card's Sign up asks which of the family's sites; the picked site's
     * program registration lists its open programs, and a program opens its registration page.
     */
    @Test
    public void signUpOpensTheOpenProgramsOfThePickedSite() throws Exception {
        startOnHome();
        run.step("wait 3000");
        RecyclerView feed = (RecyclerView) run.find("id:rv_home");
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1); // the card below the chats
        run.step("wait 500");
        run.step("tap Sign up");
        run.find("Lakeside Basketball Club");
        run.step("tap Riverside Youth Soccer");

        assertEquals("Riverside Youth Soccer", ((TextView) run.find("Riverside Youth Soccer")).getText().toString());
        run.step("tap Fall Camp");
        String page = String.valueOf(run.started.get(run.started.size() - 1).getData());
        assertTrue(page, page.startsWith("https://riverside.example/autoAuth?destination=/programs/13&key="));
    }

    /** The tournament card's Details opens tournament details; its schedule tab draws the games by date, with the teams' names. */
    @Test
    public void theTournamentsScheduleTabShowsItsGames() throws Exception {
        startOnHome(); // Home is the first tab: its feed shows without a tap
        waitForDetails();
        run.step("tap Details");
        run.step("tap Schedule");

        List<String> texts = new ArrayList<>();
        collect(run.activity.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("Pool A"));
        assertTrue(texts.toString(), texts.contains("vs"));
        assertTrue(texts.toString(), texts.contains("Riverside Park"));
        assertTrue(texts.toString(), texts.contains("Tigers Cup Squad")); // a team the schedule did not store may read TBD (README)
    }

    /**
     * A game card's tournament link opens the tournament with its schedule: no games stored yet (or
     * between a write's delete and insert) no longer reach the list as an empty list, whose layout
     * made the date sync read position -1.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the week's event cards draw Compose vectors (as StartApp does)
    public void aGameCardsTournamentLinkOpensItsSchedule() throws Exception {
        System.setProperty("flag.show-home-feed", "true");
        run = StartApp.started(Paths.get("stubs/server/data.json")); // this week's games: the semifinal's card
        for (String step : PushNotificationTest.SIGN_IN) run.step(step);
        waitFor("Summer Cup: Summer Cup  Semifinal 1, Semifinal");
        run.step("tap Summer Cup: Summer Cup  Semifinal 1, Semifinal");
        run.step("tap Schedule");

        List<String> texts = new ArrayList<>();
        collect(run.activity.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("Pool A"));
    }

    /** Its brackets tab draws the bracket games: the two semifinals, and the final beside them. */
    @Test
    public void theTournamentsBracketsTabDrawsTheBracket() throws Exception {
        startOnHome();
        waitForDetails();
        run.step("tap Details");
        run.step("tap Brackets");

        List<String> labels = new ArrayList<>();
        for (MatchViewSet card : bracket(run.activity.getWindow().getDecorView()).cards) labels.add(card.key);
        assertEquals(List.of("Semifinal 1", "Semifinal 2", "Final"), labels);
    }

    /** The feed comes from the server on background threads: waits for its tournament card's Details, up to 20 s. */
    private void waitForDetails() throws Exception {
        waitFor("Details");
    }

    /** Waits for a feed card's text, up to 20 s. */
    private void waitFor(String text) throws Exception {
        for (int i = 0; i < 20; i++) {
            List<String> texts = new ArrayList<>();
            collect(run.activity.getWindow().getDecorView(), texts);
            texts.addAll(composeTexts().stream().map(line -> line.replaceFirst("^button: ", "")).toList());
            if (texts.contains(text)) return;
            if (i == 3) run.step("tap Home"); // the first feed load at start does not always draw: the tab's tap loads it again
            run.step("wait 1000");
        }
    }

    private void startOnHome() throws Exception {
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/server/data.json"))).getAsJsonObject();
        for (String kind : new String[] {"events", "games"}) {
            for (JsonElement e : data.getAsJsonArray(kind)) {
                JsonObject event = e.getAsJsonObject();
                event.addProperty("day", event.get("day").getAsInt() + 30);
            }
        }
        for (JsonElement e : data.getAsJsonObject("tournament").getAsJsonArray("games")) {
            JsonObject game = e.getAsJsonObject();
            game.addProperty("day", game.get("day").getAsInt() + 10);
        }
        Path file = Files.createTempFile("home-feed", ".json");
        Files.writeString(file, data.toString());
        System.setProperty("flag.show-home-feed", "true");

        run = StartApp.started(file);
        for (String step : PushNotificationTest.SIGN_IN) run.step(step);
    }

    private static TournamentBracketView bracket(View view) {
        if (view instanceof TournamentBracketView) return (TournamentBracketView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TournamentBracketView found = bracket(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The entries on the nav host's back stack (a second Home would be one more). */
    private int navBackStack() {
        for (Fragment fragment : ((FragmentActivity) run.activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) return fragment.getChildFragmentManager().getBackStackEntryCount();
        }
        throw new AssertionError("no nav host");
    }

    /** The Compose texts shown (the chat cards). */
    private List<String> composeTexts() {
        List<String> texts = new ArrayList<>();
        StartApp.findShown(run.activity.getWindow().getDecorView(), v -> {
            if (v instanceof RootForTest) StartApp.composeLines(((RootForTest) v).getSemanticsOwner().getRootSemanticsNode(), texts);
            return false;
        });
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
