/*
 * Launches the program's start activity under Robolectric while a stub server runs, and checks
 * that the start ends on a resumed activity whose username input is on screen. The server is
 * started before the launch and stopped in a finally block, so a failed assertion does not leave
 * it running.
 */
package com.fenrolin.mobile.client.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** The program's start, as the start command runs it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartHostApp.class)
public class StartAppTest {

    @Test
    public void signedOutStartResumesTheLauncherOnSignIn() throws Exception {
        StubServer server = StubServer.start(8085, 8086);
        try {
            ActivityController<Activity> controller = StartApp.launch();
            StartApp.settle(1500);
            Activity activity = controller.get();
            // The controller types the activity as a plain Activity, so its lifecycle is read
            // through a LifecycleOwner cast. RESUMED means the start got through onResume.
            assertEquals(Lifecycle.State.RESUMED, ((LifecycleOwner) activity).getLifecycle().getCurrentState());
            // The id is looked up by name at run time, and an unknown name gives 0; the null check
            // below then reports the missing view.
            int signIn = activity.getResources().getIdentifier("input_username", "id", activity.getPackageName());
            View username = activity.findViewById(signIn);
            assertNotNull("sign-in screen shown", username);
            // isShown also needs every ancestor to be visible, so a hidden parent fails this check
            // even when the field exists.
            assertEquals(true, username.isShown());
        } finally {
            server.stop();
        }
    }
}
