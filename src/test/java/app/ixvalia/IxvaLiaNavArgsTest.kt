/*
 * Round-trips the coach-note navigation arguments: each action object's argument bundle is read
 * back by the target screen's fromBundle. Key names and types must therefore match on both sides.
 */
package app.ixvalia

import android.os.Bundle
import com.fenrolin.mobile.data.model.ChatThreadKey
import com.fenrolin.mobile.data.model.ProgramKey
import com.fenrolin.mobile.data.model.TeamKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The coach-note screens read back the arguments their navigation actions write. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class IxvaLiaNavArgsTest {

    @Test
    fun chosenTeamReachesTheWriteScreenAndTheSentNoteTheViewScreen() {
        val team = TeamKey(1, 10)
        val write = WriteIxvaLiaArgs.fromBundle(ActionToWriteIxvaLiaFragment(team, ProgramKey(1, 3)).arguments)
        assertEquals(team, write.teamKey)
        assertEquals(ProgramKey(1, 3), write.programKey)

        val view = ViewIxvaLiaFragmentArgs.fromBundle(ActionToViewIxvaLiaFragment(team, ChatThreadKey(1, 55), 3).arguments)
        // The action passes the team, the thread and 3. The fourth field comes back as -1 because
        // the action does not set it.
        assertEquals(ViewIxvaLiaFragmentArgs(team, ChatThreadKey(1, 55), 3, -1), view)
    }

    @Test
    fun writeScreenWithoutATeamIsRefused() {
        // An empty bundle has no team key, and fromBundle rejects it with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { WriteIxvaLiaArgs.fromBundle(Bundle()) }
    }
}
