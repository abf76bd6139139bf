package com.fenrolin.mobile.client.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.eventdetails.EventDetailsFragment;
import com.fenrolin.mobile.client.schedule.ScheduleFragment;
import com.fenrolin.mobile.data.entity.Event;
import com.fenrolin.mobile.data.model.EventState;
import schedule.ScheduleItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Event details opened from the schedule, a check-in on its check-in tab, and the event and game forms (create,
 * edit, cancel, delete, score), run as the start command's user steps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartHostApp.class)
public class EventDetailsJobsTest {

    static final String[] SIGN_IN = {"type id:input_username coach@example.com", "type id:input_password coach123", "tap Sign In",
            "wait 4000"};

    private StartApp run;

    @After
    public void tearDown() {
        if (run != null) run.server.stop();
    }

    /** The details of Tigers practice (event 1001), its day selected as a tap on its calendar day does. */
    private StartApp practiceDetails() throws Exception {
        return details(1001);
    }

    /** The details of an event or game on the schedule, its day selected as a tap on its calendar day does. */
    private StartApp details(int eventId) throws Exception {
        run = StartApp.started();
        for (String step : SIGN_IN) run.step(step);
        run.step("wait 3000"); // the schedule's first events are in and today selected (a later selection is not scrolled over)
        ScheduleFragment schedule = (ScheduleFragment) shown();
        schedule.getViewModel().selectDate(item(schedule, eventId).getDate());
        run.step("wait 1000");
        run.step("tap See details");
        run.step("wait 2000");
        return run;
    }

    private static ScheduleItem practice(ScheduleFragment schedule) {
        return item(schedule, 1001);
    }

    private static ScheduleItem item(ScheduleFragment schedule, int eventId) {
        for (ScheduleItem item : schedule.getViewModel().getDays())
            if (item instanceof ScheduleItem.EventItem && ((ScheduleItem.EventItem) item).event.getBaseEvent().getEventKey().getEventId() == eventId) return item;
        throw new AssertionError("no event " + eventId + " on the schedule");
    }

    /** Signed in as the coach, the schedule on the day of an event (as a tap on its calendar day selects it). */
    private ScheduleFragment scheduleOn(int eventId) throws Exception {
        run = StartApp.started();
        for (String step : SIGN_IN) run.step(step);
        run.step("wait 3000"); // today selected first (a selection before it is scrolled over)
        ScheduleFragment schedule = (ScheduleFragment) shown();
        schedule.getViewModel().selectDate(item(schedule, eventId).getDate());
        run.step("wait 1000");
        return schedule;
    }

    /** The server stand-in's event or game with that id, null when it has none. */
    private Object serverEvent(int id) throws Exception {
        java.lang.reflect.Field f = run.server.getClass().getDeclaredField("store"); f.setAccessible(true);
        Object store = f.get(run.server);
        java.lang.reflect.Field ev = store.getClass().getDeclaredField("events"); ev.setAccessible(true);
        return ((java.util.Map<?, ?>) ev.get(store)).get(id);
    }

    private static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name); f.setAccessible(true);
        return f.get(o);
    }

    private Fragment shown() {
        return ((FragmentActivity) run.activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The Compose texts shown in every window. */
    private List<String> composeTexts() {
        List<String> texts = new ArrayList<>();
        for (View root : StartApp.roots(run.activity)) {
            StartApp.findShown(root, v -> {
                if (v instanceof androidx.compose.ui.node.RootForTest) StartApp.composeLines(((androidx.compose.ui.node.RootForTest) v).getSemanticsOwner().getRootSemanticsNode(), texts);
                return false;
            });
        }
        return texts;
    }

    @Test
    public void theScheduleOpensAnEventsDetailsWithItsCardAndTabs() throws Exception {
        practiceDetails();
        List<String> texts = composeTexts();
        assertTrue(texts.toString(), texts.contains("Tigers practice"));
        assertTrue(texts.toString(), texts.contains("button: Edit event"));
        assertTrue(texts.toString(), texts.contains("button: Riverside Park, Field 1"));
        run.find("About");
        run.find("Location");
        run.find("Check-in");
        assertEquals("Bring water and shin guards.", ((TextView) run.find("id:label")).getText().toString());
    }

    /** The map never gets ready here (no Play services); the location and its field show without it. */
    @Test
    public void theEventsLocationShowsItsPlaceAndField() throws Exception {
        practiceDetails().step("tap Riverside Park, Field 1");
        run.step("wait 2000");
        assertEquals("Riverside Park", ((TextView) run.find("id:location_title")).getText().toString());
        assertEquals("Field 1", ((TextView) run.find("id:sublocation_title")).getText().toString());
    }

    @Test
    public void aGamesChatOpensItsTeamsThreadWithItsMessages() throws Exception {
        details(2003).step("tap Chat");
        run.step("wait 2000");
        assertEquals(R.id.chatMessagesFragment, androidx.navigation.Navigation.findNavController(run.activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertEquals("Riverside Tigers", ((TextView) run.find("id:delete_button")).getText().toString());
        // the thread is found on the server first, so its messages load without a first message sent
        run.find("Practice moves to Field 2 next week.");
    }

    /**
     * A game where the coach's team is at home (Riverside Tigers vs Riverside Eagles): check-in lists the Tigers, whom
     * the coach can check in, not the Eagles, and About's away row still opens the away team.
     */
    @Test
    public void aHomeGamesCheckInListsTheCoachsTeamAndItsAwayRowOpensTheAwayTeam() throws Exception {
        details(2004).step("tap Check-in");
        run.step("wait 2000");
        run.find("Carla Coach"); // the Tigers' coach (the Eagles have a player only)
        run.find("id:button_event_unchecked");
        try {
            run.find("Mia Diaz");
            throw new AssertionError("the away team's player is listed");
        } catch (IllegalArgumentException notListed) {
            // Riverside Eagles' player is not on the coach's check-in
        }
        run.step("tap About");
        run.step("tap Riverside Eagles");
        run.step("wait 2000");
        android.os.Bundle args = androidx.navigation.Navigation.findNavController(run.activity, R.id.nav_host_fragment).getCurrentBackStackEntry().getArguments();
        assertEquals("Riverside Eagles", ((com.fenrolin.mobile.data.entity.Team) args.getParcelable("team")).getTeamName());
    }

    /** With the server unreachable (its requests fail as with no network) after the schedule is in, an event's details still open. */
    @Test
    public void anEventsDetailsOpenWithNoNetwork() throws Exception {
        scheduleOn(1001);
        run.server.stop();
        run.step("tap See details");
        run.step("wait 3000");
        assertTrue(String.valueOf(shown()), shown() instanceof EventDetailsFragment);
        assertTrue(composeTexts().toString(), composeTexts().contains("Tigers practice"));
    }

    @Test
    public void aCheckInIsKeptByTheServerAndACheckOutClearsIt() throws Exception {
        practiceDetails().step("tap Check-in");
        run.step("wait 2000");
        run.step("tap id:button_event_unchecked");
        run.step("wait 2000");
        // the attendance is fetched from the server again after the check-in: its time is the server's
        TextView time = (TextView) run.find("id:event_checkin_datetime");
        assertTrue(time.getText().length() > 0);
        run.step("tap id:button_event_checked");
        run.step("wait 2000");
        try {
            run.find("id:event_checkin_datetime");
            throw new AssertionError("still checked in");
        } catch (IllegalArgumentException checkedOut) {
            // no check-in time shown
        }
    }

    @Test
    public void anEditedTitleClosesTheFormAndShowsOnTheDetailsAndTheSchedule() throws Exception {
        practiceDetails().step("tap Edit event");
        run.step("tap This event");
        run.step("wait 2000");
        run.step("type id:input_title Tigers practice moved");
        run.step("tap id:save_event_button");
        // the confirmation with its notify box (updateEvent's flag is the request's notify)
        run.step("tap Yes");
        run.step("wait 3000");
        assertTrue(String.valueOf(shown()), shown() instanceof EventDetailsFragment);
        assertTrue(composeTexts().toString(), composeTexts().contains("Tigers practice moved"));
        run.step("back");
        run.step("wait 2000");
        assertEquals("Tigers practice moved", ((ScheduleItem.EventItem) practice((ScheduleFragment) shown())).event.getBaseEvent().getTitle());
    }

    /** "All events" of a series (Tigers practice): the server renames this and the later ones, the schedule shows it. */
    @Test
    public void anEditOfAllEventsRenamesTheRestOfTheSeries() throws Exception {
        details(1003).step("tap Edit event");
        for (String step : new String[] {"tap All events", "wait 2000", "type id:input_title Tigers training",
                "tap id:save_event_button", "tap Yes", "wait 3000", "back", "wait 2000"}) run.step(step);
        assertEquals("Tigers training", field(serverEvent(1005), "title"));
        assertEquals("Tigers practice", field(serverEvent(1002), "title"));
        assertEquals("Tigers training", ((ScheduleItem.EventItem) item((ScheduleFragment) shown(), 1005)).event.getBaseEvent().getTitle());
    }

    @Test
    public void aCanceledEventClosesTheFormBackToItsDetailsShownCanceled() throws Exception {
        practiceDetails().step("tap Edit event");
        run.step("tap This event");
        run.step("wait 2000");
        run.step("tap Cancel event");
        run.step("tap Yes");
        run.step("wait 3000");
        assertTrue(String.valueOf(shown()), shown() instanceof EventDetailsFragment);
        // the details read the event the server answered the cancel with
        Event event = ((EventDetailsFragment) shown()).getViewModel().getEventLiveData().getValue().getBaseEvent();
        assertEquals(EventState.CANCELED, event.getEventState());
    }

    /**
     * Nothing in the app navigates to the edit_event destination (no action or Directions names it), so the
     * test opens it from event details with that event's key, as its arguments declare.
     */
    @Test
    public void editingAnEventWithNotifyIsKeptByTheServer() throws Exception {
        practiceDetails();
        androidx.navigation.NavController nav = androidx.navigation.Navigation.findNavController(run.activity, com.fenrolin.mobile.client.R.id.nav_host_fragment);
        android.os.Bundle args = new android.os.Bundle();
        args.putParcelable("eventKey", (android.os.Parcelable) nav.getCurrentBackStackEntry().getArguments().get("eventKey"));
        args.putBoolean("editRecurring", false);
        nav.navigate(com.fenrolin.mobile.client.R.id.edit_event, args);
        run.step("wait 2000");
        ((TextView) run.first(com.google.android.material.textfield.TextInputEditText.class)).setText("Tigers practice moved");
        run.step("tap Notify participants");
        androidx.fragment.app.Fragment edit = ((androidx.fragment.app.FragmentActivity) run.activity).getSupportFragmentManager()
                .findFragmentById(com.fenrolin.mobile.client.R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        edit.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(com.fenrolin.mobile.client.R.id.action_save));
        run.step("wait 3000");
        // saved: the screen is popped back to event details, and the server keeps the new title
        assertEquals(com.fenrolin.mobile.client.R.id.event_details, nav.getCurrentDestination().getId());
        java.lang.reflect.Field f = run.server.getClass().getDeclaredField("store"); f.setAccessible(true);
        Object store = f.get(run.server);
        java.lang.reflect.Field ev = store.getClass().getDeclaredField("events"); ev.setAccessible(true);
        Object first = ((java.util.Map<?, ?>) ev.get(store)).values().iterator().next();
        java.lang.reflect.Field t = first.getClass().getDeclaredField("title"); t.setAccessible(true);
        assertEquals("Tigers practice moved", t.get(first));
    }

    /** A delete the server refuses (the event is already gone there, 404) leaves the edit form without its loading overlay. */
    @Test
    public void aFailedDeleteOnTheEditFormClearsItsLoading() throws Exception {
        practiceDetails();
        androidx.navigation.NavController nav = androidx.navigation.Navigation.findNavController(run.activity, R.id.nav_host_fragment);
        android.os.Bundle args = new android.os.Bundle();
        args.putParcelable("eventKey", (android.os.Parcelable) nav.getCurrentBackStackEntry().getArguments().get("eventKey"));
        args.putBoolean("editRecurring", false);
        nav.navigate(R.id.edit_event, args);
        run.step("wait 2000");
        com.fenrolin.mobile.client.editevent.EditEventFragment edit = (com.fenrolin.mobile.client.editevent.EditEventFragment) shown();
        java.lang.reflect.Field f = run.server.getClass().getDeclaredField("store"); f.setAccessible(true);
        java.lang.reflect.Field ev = f.get(run.server).getClass().getDeclaredField("events"); ev.setAccessible(true);
        ((java.util.Map<?, ?>) ev.get(f.get(run.server))).remove(1001);
        ((app.binding.EditEventBinding) edit.getBinding()).deleteButton.performClick();
        run.step("tap Yes");
        run.step("wait 3000");
        assertEquals(R.id.edit_event, nav.getCurrentDestination().getId());
        assertEquals(Boolean.FALSE, edit.getViewModel().isLoading().getValue());
    }

    /** An overnight practice (today 22:00 to tomorrow 02:00) whose start date is confirmed again on the edit form keeps its 02:00 end. */
    @Test
    public void confirmingTheStartDateOfAnOvernightEventKeepsItsEndTime() throws Exception {
        run = StartApp.started();
        java.time.LocalDate today = java.time.LocalDate.now();
        Object practice = serverEvent(1001);
        java.lang.reflect.Field start = practice.getClass().getDeclaredField("start"); start.setAccessible(true);
        java.lang.reflect.Field end = practice.getClass().getDeclaredField("end"); end.setAccessible(true);
        start.set(practice, today.atTime(22, 0));
        end.set(practice, today.plusDays(1).atTime(2, 0));
        for (String step : SIGN_IN) run.step(step);
        run.step("wait 3000");
        ScheduleItem.EventItem item = (ScheduleItem.EventItem) item((ScheduleFragment) shown(), 1001);
        androidx.navigation.NavController nav = androidx.navigation.Navigation.findNavController(run.activity, R.id.nav_host_fragment);
        android.os.Bundle args = new android.os.Bundle();
        args.putParcelable("eventKey", item.event.getBaseEvent().getEventKey());
        args.putBoolean("editRecurring", false);
        nav.navigate(R.id.edit_event, args);
        run.step("wait 2000");
        com.fenrolin.mobile.client.editevent.EditEventFragment edit = (com.fenrolin.mobile.client.editevent.EditEventFragment) shown();
        ((app.binding.EditEventBinding) edit.getBinding()).timeLabel.performClick(); // the start date's picker, on today
        run.step("tap OK");
        Event event = edit.getViewModel().getEventLiveData().getValue();
        assertEquals(today.atTime(22, 0), event.getStartTime());
        assertEquals(today.plusDays(1).atTime(2, 0), event.getEndTime());
    }

    /**
     * A new event from the schedule's Add: the title stays while a picker is open, a location whose address is
     * typed by hand is created from the location picker and listed there, and the server keeps the event with it.
     */
    @Test
    public void aNewEventKeepsItsTitleAcrossThePickersWithALocationCreatedByHand() throws Exception {
        run = StartApp.started();
        for (String step : SIGN_IN) run.step(step);
        for (String step : new String[] {"tap Add", "tap New event", "tap Practice", "pick 0", "pick 0", "pick 0",
                "type id:input_title Extra practice", "tap Add location", "tap Create location",
                "type id:location_name_input Westside Field", "type id:places_autocomplete_search_input 12 Elm St, Springfield, NY 10003",
                "tap id:places_autocomplete_prediction", "tap Save", "wait 2000", "pick 2"}) run.step(step);
        assertEquals("Extra practice", ((TextView) run.find("id:input_title")).getText().toString());
        run.find("Westside Field");
        run.step("tap Save");
        run.step("tap Yes, save");
        run.step("wait 3000");
        // ids count on from 5000: the location, its address, then the event
        Object created = serverEvent(5002);
        assertEquals("Extra practice", field(created, "title"));
        assertEquals(5000, field(created, "locationId"));
    }

    /**
     * Save on a new event (from the schedule's Add) and Delete on an event's form (Parents meeting, from its
     * details) each close the form back to the schedule, reloaded: the new event is listed, the deleted one gone.
     */
    @Test
    public void aSavedNewEventIsListedOnTheScheduleAndADeletedOneIsGone() throws Exception {
        scheduleOn(1006);
        for (String step : new String[] {"tap Add", "tap New event", "tap Practice", "pick 0", "pick 0", "pick 0",
                "type id:input_title Extra practice", "tap Save", "tap Yes, save", "wait 3000"}) run.step(step);
        assertTrue(String.valueOf(shown()), shown() instanceof ScheduleFragment);
        assertTrue(titles((ScheduleFragment) shown()).toString(), titles((ScheduleFragment) shown()).contains("Extra practice"));
        ScheduleFragment schedule = (ScheduleFragment) shown();
        schedule.getViewModel().selectDate(item(schedule, 1006).getDate());
        run.step("wait 1000");
        // the list scrolled on to its card, as a finger does: a new event made after 23:00 lists ahead of it on its day
        RecyclerView list = schedule.requireView().findViewById(R.id.schedule_recycler);
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(schedule.getViewModel().getDays().indexOf(item(schedule, 1006)), 0);
        run.step("wait 500");
        seeDetailsOf("Parents meeting");
        for (String step : new String[] {"wait 2000", "tap Edit event", "wait 2000",
                "tap Delete", "tap Yes", "wait 3000"}) run.step(step);
        assertTrue(String.valueOf(shown()), shown() instanceof ScheduleFragment);
        assertEquals("no dialog over the schedule", 1, StartApp.roots(run.activity).size());
        assertEquals(null, serverEvent(1006));
        assertTrue(titles((ScheduleFragment) shown()).toString(), !titles((ScheduleFragment) shown()).contains("Parents meeting"));
    }

    /** See details on the card of the event with that title (another card may share its day). */
    private void seeDetailsOf(String title) {
        for (View root : StartApp.roots(run.activity)) {
            if (StartApp.findShown(root, v -> {
                if (!(v instanceof androidx.compose.ui.node.RootForTest)) return false;
                androidx.compose.ui.semantics.SemanticsNode card = ((androidx.compose.ui.node.RootForTest) v).getSemanticsOwner().getRootSemanticsNode();
                if (StartApp.findCompose(card, title) == null) return false;
                StartApp.findCompose(card, "See details").getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return true;
            }) != null) return;
        }
        throw new AssertionError(title + " not shown");
    }

    private static List<String> titles(ScheduleFragment schedule) {
        List<String> titles = new ArrayList<>();
        for (ScheduleItem item : schedule.getViewModel().getDays())
            if (item instanceof ScheduleItem.EventItem) titles.add(((ScheduleItem.EventItem) item).event.getBaseEvent().getTitle());
        return titles;
    }

    /**
     * A game's form from its details (Riverside Tigers vs Riverside Eagles): a saved edit goes back to the details,
     * which show it, and delete goes back to the schedule; the server keeps the edit and drops the game.
     */
    @Test
    public void anEditedGameGoesBackToItsDetailsAndADeletedOneToTheSchedule() throws Exception {
        scheduleOn(2004);
        run.step("tap See details");
        run.step("wait 2000");
        run.step("tap Edit event");
        run.step("wait 2000");
        // the opponent, stored with the schedule's games, is named (not TBD) after the start's team reload
        run.find("Riverside Eagles");
        run.step("type id:input_note Arrive 45 minutes early.");
        run.step("tap Save");
        run.step("tap Yes, save");
        run.step("wait 3000");
        assertTrue(String.valueOf(shown()), shown() instanceof EventDetailsFragment);
        assertEquals("Arrive 45 minutes early.", ((TextView) run.find("id:label")).getText().toString());
        assertEquals("Arrive 45 minutes early.", field(serverEvent(2004), "notes"));
        run.step("tap Edit event");
        run.step("wait 2000");
        run.step("tap Delete");
        run.step("tap Yes, delete");
        run.step("wait 3000");
        assertTrue(String.valueOf(shown()), shown() instanceof ScheduleFragment);
        assertEquals(null, serverEvent(2004));
    }

    /** Add score on a game's card (Semifinal 1, today): both teams' rows, their scores typed and saved; the game shows them. */
    @Test
    public void anEditedScoreShowsOnTheGame() throws Exception {
        scheduleOn(3004);
        run.step("tap Add score");
        run.step("wait 2000");
        run.step("tap Forfeit: pick the winner");
        List<View> inputs = new ArrayList<>();
        for (View root : StartApp.roots(run.activity))
            StartApp.findShown(root, v -> { if (v.getId() == R.id.score_input) inputs.add(v); return false; });
        assertEquals(2, inputs.size());
        ((TextView) inputs.get(0)).setText("2");
        ((TextView) inputs.get(1)).setText("1");
        run.step("tap id:save_score_button");
        run.step("wait 3000");
        ScheduleFragment schedule = (ScheduleFragment) shown();
        com.fenrolin.mobile.data.entity.GameState score = ((ScheduleItem.EventItem) item(schedule, 3004)).event.getGameState().getBaseGameState();
        assertEquals(Integer.valueOf(2), score.getHomeTeamScore());
        assertEquals(Integer.valueOf(1), score.getAwayTeamScore());
    }
}
