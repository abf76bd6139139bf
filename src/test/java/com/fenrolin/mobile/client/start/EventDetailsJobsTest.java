package com.fenrolin.mobile.client.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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

/** Event details opened from the schedule, and a check-in on its check-in tab, run as the start command's user steps. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartHostApp.class)
public class EventDetailsJobsTest {

    static final String[] OPEN_EVENT = {"type id:input_username coach@example.com", "type id:input_password coach123", "tap Sign In",
            "wait 4000", "tap See details", "wait 2000"};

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
        for (int i = 0; i < 4; i++) run.step(OPEN_EVENT[i]);
        run.step("wait 3000"); // the schedule's first events are in and today selected (a later selection is not scrolled over)
        ScheduleFragment schedule = (ScheduleFragment) shown();
        schedule.getViewModel().selectDate(event(schedule, eventId).getDate());
        run.step("wait 1000");
        run.step("tap See details");
        run.step("wait 2000");
        return run;
    }

    private static ScheduleItem practice(ScheduleFragment schedule) {
        return event(schedule, 1001);
    }

    private static ScheduleItem event(ScheduleFragment schedule, int eventId) {
        for (ScheduleItem item : schedule.getViewModel().getDays())
            if (item instanceof ScheduleItem.EventItem && ((ScheduleItem.EventItem) item).event.getBaseEvent().getEventKey().getEventId() == eventId) return item;
        throw new AssertionError("no event " + eventId + " on the schedule");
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
    public void aGamesChatOpensItsTeamsThread() throws Exception {
        details(2003).step("tap Chat");
        run.step("wait 2000");
        assertEquals(R.id.chatMessagesFragment, androidx.navigation.Navigation.findNavController(run.activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertEquals("Riverside Tigers", ((TextView) run.find("id:delete_button")).getText().toString());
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
        run.step("wait 3000");
        assertTrue(String.valueOf(shown()), shown() instanceof EventDetailsFragment);
        assertTrue(composeTexts().toString(), composeTexts().contains("Tigers practice moved"));
        run.step("back");
        run.step("wait 2000");
        assertEquals("Tigers practice moved", ((ScheduleItem.EventItem) practice((ScheduleFragment) shown())).event.getBaseEvent().getTitle());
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
}
