/*
 * Hand-built argument bundles go through TeamDetailFragmentArgs.fromBundle. The first test reads
 * teamKey, team and programName back, and the second leaves out the team and expects fromBundle to
 * throw. Robolectric supplies a working Bundle for the parcelable puts and gets, which a plain JVM
 * test lacks.
 */
package teamdetail.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import com.fenrolin.mobile.data.entity.Team;
import com.fenrolin.mobile.data.model.ProgramKey;
import com.fenrolin.mobile.data.model.TeamKey;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Team details reads the team, its key and the program name that the team actions put in the bundle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TeamDetailFragmentArgsTest {

    /**
     * Both variants carry the same TeamKey(1, 11) and program name, so whether "team" is present
     * is the only difference between them.
     */
    private static Bundle bundle(boolean withTeam) {
        Bundle b = new Bundle();
        TeamKey key = new TeamKey(1, 11);
        b.putParcelable("teamKey", key);
        if (withTeam) {
            b.putParcelable("team", new Team(key, "Riverside Tigers", new ProgramKey(1, 5), 1, "", 2, 1, false));
        }
        b.putString("programName", "Spring League");
        return b;
    }

    @Test
    public void readsTeamKeyTeamAndProgramName() {
        TeamDetailFragmentArgs args = TeamDetailFragmentArgs.fromBundle(bundle(true));
        assertEquals(new TeamKey(1, 11), args.teamKey);
        assertEquals("Riverside Tigers", args.team.getTeamName());
        assertEquals("Spring League", args.programName);
    }

    @Test
    public void aMissingTeamIsRefused() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> TeamDetailFragmentArgs.fromBundle(bundle(false)));
        // The whole message is compared, so rewording it breaks this test even when the right
        // exception is thrown.
        assertEquals("Required argument \"team\" is missing and does not have an android:defaultValue", e.getMessage());
    }
}
