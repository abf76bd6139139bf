/*
 * Round-trips the key and program-team types through CommonUtils' dot-joined text, and
 * LocalDateTime through epoch seconds. Each test checks both the written text and what parsing
 * that text gives back.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenrolin.mobile.data.model.EventKey;
import com.fenrolin.mobile.data.model.ProgramTeam;
import com.fenrolin.mobile.data.model.TeamKey;
import com.fenrolin.mobile.data.model.UserKey;
import java.time.LocalDateTime;
import org.junit.Test;

/** The dot-joined key columns Room stores, and the epoch-second date columns. */
public class CommonUtilsKeysTest {

    @Test
    public void eventKeyIsCategorySiteIdEventIdAndReadsBack() {
        EventKey key = new EventKey(3, "games", 42);
        // The category comes first, then the key's first and last constructor arguments in that
        // order.
        assertEquals("games.3.42", CommonUtils.formatEventKey(key));
        assertEquals(key, CommonUtils.parseEventKey("games.3.42"));
    }

    @Test
    public void nullKeysFormatAsEmptyAndEmptyParsesToNull() {
        // Null formats as the empty string and the empty string parses to null, so a missing key
        // survives a write and a read.
        assertEquals("", CommonUtils.formatUserKey(null));
        assertEquals("", CommonUtils.formatTeamKey(null));
        assertNull(CommonUtils.parseUserKey(""));
        assertNull(CommonUtils.parseTeamKey(""));
        assertEquals(new UserKey(12, 34), CommonUtils.parseUserKey(CommonUtils.formatUserKey(new UserKey(12, 34))));
        assertEquals(new TeamKey(5, 9), CommonUtils.parseTeamKey("5.9"));
    }

    @Test
    public void programTeamWritesMissingDivisionAndScoreAsZero() {
        // A null division and a null score are both written as 0, so reading back gives zeros
        // rather than nulls.
        String stored = CommonUtils.formatProgramTeam(new ProgramTeam(null, 7, "W", null));
        assertEquals("0.7.W.0", stored);
        assertEquals(new ProgramTeam(0, 7, "W", 0), CommonUtils.parseProgramTeam(stored));
    }

    @Test
    public void zeroEpochSecondsMeansNoTime() {
        // Zero and null map to each other, and a real time at minute precision survives the round
        // trip.
        assertNull(CommonUtils.fromEpochSeconds(0L));
        assertEquals(0L, CommonUtils.toEpochSeconds(null));
        LocalDateTime t = LocalDateTime.of(2024, 5, 3, 18, 30);
        assertEquals(t, CommonUtils.fromEpochSeconds(CommonUtils.toEpochSeconds(t)));
    }
}
