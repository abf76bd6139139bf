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
}
