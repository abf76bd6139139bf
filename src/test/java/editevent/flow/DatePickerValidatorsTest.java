package editevent.flow;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.ZoneOffset;
import org.junit.Test;

/**
 * The date pickers of the create/edit event screens: the start date may not lie before its
 * minimum (today for a new start date), and the end date may not lie before the start date.
 * Dates go in as UTC-midnight millis, as the screens pass them.
 */
public class DatePickerValidatorsTest {

    private static long utc(LocalDate date) {
        return date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    @Test
    public void startDateBeforeTodayIsRefusedTodayAndLaterAccepted() {
        LocalDate today = LocalDate.of(2026, 3, 5);
        StartDateValidator validator = new StartDateValidator(utc(today));
        assertFalse(validator.isValid(utc(today.minusDays(1))));
        assertTrue(validator.isValid(utc(today)));
        assertTrue(validator.isValid(utc(today.plusDays(30))));
    }

    @Test
    public void endDateBeforeStartIsRefusedSameDayAccepted() {
        LocalDate start = LocalDate.of(2026, 3, 5);
        MinDateValidator validator = new MinDateValidator(utc(start));
        assertFalse(validator.isValid(utc(start.minusDays(1))));
        assertTrue(validator.isValid(utc(start)));
        assertTrue(validator.isValid(utc(start.plusDays(1))));
    }
}
