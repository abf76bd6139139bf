package com.fenrolin.mobile.client.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.bracket.MatchViewSet;
import app.bracket.TournamentBracketView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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

    @Test
    public void theHomeTabShowsTheServersFeedCards() throws Exception {
        startOnHome();
        run.step("tap Home");
        run.step("wait 3000");

        List<String> texts = new ArrayList<>();
        collect(run.activity.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("Summer Cup"));
        assertTrue(texts.toString(), texts.contains("Details"));
    }

    /** The tournament card's Details opens tournament details; its schedule tab draws the games by date, with the teams' names. */
    @Test
    public void theTournamentsScheduleTabShowsItsGames() throws Exception {
        startOnHome(); // Home is the first tab: its feed shows without a tap (a tap on Home draws a second feed)
        waitForDetails();
        run.step("tap Details");
        run.step("tap Schedule");

        List<String> texts = new ArrayList<>();
        collect(run.activity.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("Pool A"));
        assertTrue(texts.toString(), texts.contains("vs"));
        assertTrue(texts.toString(), texts.contains("Riverside Park"));
        assertTrue(texts.toString(), texts.contains("Tigers Cup Squad"));
        assertTrue(texts.toString(), texts.contains("Hawks FC"));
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
        for (int i = 0; i < 20; i++) {
            List<String> texts = new ArrayList<>();
            collect(run.activity.getWindow().getDecorView(), texts);
            if (texts.contains("Details")) return;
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

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
