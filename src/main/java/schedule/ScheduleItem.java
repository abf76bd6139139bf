/*
 * Models schedule rows as either one event on its date or a gap covering a date range. Each item
 * gives a type code (1 for events, 2 for gaps), one date to place it by, and whether it covers a
 * given date, so callers can find the row that holds a date.
 */
package schedule;

import com.fenrolin.mobile.data.model.HydratedEvent;
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions;

import java.time.LocalDate;
import java.util.List;
import java.util.Objects;

public abstract class ScheduleItem {

    public abstract boolean containsDate(LocalDate date);

    public abstract int getType();

    public abstract LocalDate getDate();

    public static final class EventItem extends ScheduleItem {

        public final HydratedEvent event;
        public final List<ProgramAndTeamsPermissions> programPermissions;
        public final LocalDate date;
        public final int type;

        public EventItem(HydratedEvent event,
                         List<ProgramAndTeamsPermissions> programPermissions) {
            this.event = event;
            this.programPermissions = programPermissions;
            // The date is copied once at construction, while containsDate reads the event's date
            // again on each call.
            this.date = event.getBaseEvent().getDate();
            this.type = 1;
        }

        @Override
        public boolean containsDate(LocalDate date) {
            return Objects.equals(event.getBaseEvent().getDate(), date);
        }

        @Override
        public int getType() {
            return type;
        }

        @Override
        public LocalDate getDate() {
            return date;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EventItem)) {
                return false;
            }
            EventItem other = (EventItem) o;
            // Equality and hashing use only the event and its permissions; date comes from the
            // event and type is constant.
            return Objects.equals(event, other.event)
                    && Objects.equals(programPermissions, other.programPermissions);
        }

        @Override
        public int hashCode() {
            return event.hashCode() * 31 + programPermissions.hashCode();
        }

        @Override
        public String toString() {
            return "Event(event=" + event + ", programPermissions=" + programPermissions + ')';
        }
    }

    public static final class GapItem extends ScheduleItem {

        public final LocalDate startDate;
        public final LocalDate endDate;
        public final int type;

        public GapItem(LocalDate startDate, LocalDate endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            this.type = 2;
        }

        @Override
        public boolean containsDate(LocalDate date) {
            // Both ends are inclusive: a gap from day 3 to day 7 contains days 3, 5 and 7 but not
            // day 8. If startDate falls after endDate, only those two dates match.
            return Objects.equals(date, startDate) || Objects.equals(date, endDate) ||
                    (date.isAfter(startDate) && date.isBefore(endDate));
        }

        @Override
        public int getType() {
            return type;
        }

        @Override
        public LocalDate getDate() {
            // A gap is placed by its first day.
            return startDate;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GapItem)) {
                return false;
            }
            GapItem other = (GapItem) o;
            // Two gaps are equal only when both ends match.
            return Objects.equals(startDate, other.startDate)
                    && Objects.equals(endDate, other.endDate);
        }

        @Override
        public int hashCode() {
            return startDate.hashCode() * 31 + endDate.hashCode();
        }

        @Override
        public String toString() {
            return "Gap(startDate=" + startDate + ", endDate=" + endDate + ")";
        }
    }
}
