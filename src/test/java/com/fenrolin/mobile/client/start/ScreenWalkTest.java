package com.fenrolin.mobile.client.start;

import static org.junit.Assert.assertTrue;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The walk from the start by touch on a phone of 360 x 740 dp: each tap is a finger's touch at the
 * view's centre, and on each screen every shown control and text has some size, lies on the screen
 * and is not under a view that takes the touch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp", application = StartHostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    @Test
    public void theScreensNearTheStartAreReachedByTouch() throws Exception {
        StartApp run = StartApp.started();
        run.touch = true;
        try {
            assertUsable(run, "sign-in");
            run.step("type id:input_username coach@example.com");
            run.step("type id:input_password coach123");
            run.step("tap Sign In");
            assertUsable(run, "schedule");
            run.step("tap id:user_filter_title");
            assertUsable(run, "schedule filter", "id:user_filter_list");
            run.step("tap id:user_filter_backdrop");
            run.step("tap Open navigation drawer");
            assertUsable(run, "drawer", "id:drawer_nav_view");
            run.step("pick 1 id:tab_layout");
            assertUsable(run, "drawer's teams", "id:drawer_nav_view");
            run.step("tap Riverside Tigers");
            assertUsable(run, "team details");
        } finally {
            run.server.stop();
        }
    }

    /** Every window shown, or only the part a screen lays over the one behind it (a drop-down list: id:NAME). */
    static void assertUsable(StartApp run, String screen, String... over) {
        List<String> faults = new ArrayList<>();
        if (over.length > 0) faults.addAll(StartApp.faults(run.find(over[0])));
        else for (View root : run.roots()) faults.addAll(StartApp.faults(root));
        assertTrue(screen + ": " + faults, faults.isEmpty());
    }
}
