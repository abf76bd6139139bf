package com.fenrolin.mobile.client.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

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

    private StartApp eventDetails() throws Exception {
        run = StartApp.started();
        for (String step : OPEN_EVENT) run.step(step);
        return run;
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
        eventDetails();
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
        eventDetails().step("tap Check-in");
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

    /**
     * Nothing in the app navigates to the edit_event destination (no action or Directions names it), so the
     * test opens it from event details with that event's key, as its arguments declare.
     */
    @Test
    public void editingAnEventWithNotifyIsKeptByTheServer() throws Exception {
        eventDetails();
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
