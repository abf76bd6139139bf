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

    static final String[] SIGN_IN = {"type id:input_username coach@example.com", "type id:input_password coach123", "tap Sign In",
            "wait 4000"};

    private StartApp run;

    @After
    public void tearDown() {
        if (run != null) run.server.stop();
    }

    /** The details of Tigers practice (event 1001), its day selected as a tap on its calendar day does. */
    private StartApp practiceDetails() throws Exception {
        run = StartApp.started();
        for (String step : SIGN_IN) run.step(step);
        ScheduleFragment schedule = (ScheduleFragment) shown();
        schedule.getViewModel().selectDate(practice(schedule).getDate());
        run.step("wait 1000");
        run.step("tap See details");
        run.step("wait 2000");
        return run;
    }

    private static ScheduleItem practice(ScheduleFragment schedule) {
        for (ScheduleItem item : schedule.getViewModel().getDays())
            if (item instanceof ScheduleItem.EventItem && ((ScheduleItem.EventItem) item).event.getBaseEvent().getEventKey().getEventId() == 1001) return item;
        throw new AssertionError("no event 1001 on the schedule");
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
