/*
 * Formats a timestamp relative to the current local time. It gives the time of day for today, a
 * localized "yesterday", the weekday name within the past week and a numeric date otherwise. All
 * patterns use the device's first configured locale.
 */
package app.view;

import android.content.Context;

import com.fenrolin.mobile.client.R;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class RelativeTimeFormatter implements TimeFormatter {
    public final Context context;
    public final DateTimeFormatter timeFormatter;
    public final DateTimeFormatter weekdayFormatter;
    public final DateTimeFormatter shortDateFormatter;
    public final DateTimeFormatter fallbackDateFormatter;

    public RelativeTimeFormatter(Context context) {
        this.context = context;
        // Only the first locale in the configuration's list is used.
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        this.timeFormatter = DateTimeFormatter.ofPattern("h:mm a", locale);
        this.weekdayFormatter = DateTimeFormatter.ofPattern("EEEE", locale);
        DateTimeFormatter.ofPattern("MMM d, yyyy", locale);
        DateTimeFormatter.ofPattern("MMM d, yyyy", locale);
        this.shortDateFormatter = DateTimeFormatter.ofPattern("MM/d/yy", locale);
        this.fallbackDateFormatter = DateTimeFormatter.ofPattern("MM/d/yy", locale);
    }

    @Override
    public final String format(LocalDateTime dateTime) {
        DateTimeFormatter dateTimeFormatter;
        LocalDateTime now = LocalDateTime.now();
        String format;
        // A timestamp from a different year always gets the numeric date, even when it is a single
        // day away across New Year.
        if (dateTime.getYear() != now.getYear()) {
            format = this.fallbackDateFormatter.format(dateTime);
            Intrinsics.checkNotNullExpressionValue(format, "{\n            otherYearD\u2026at.format(then)\n        }");
        } else {
            // The difference counts calendar days and ignores the time. With now on day 70, day 70
            // gives the time, 69 "yesterday", 63–68 the weekday and 62 or earlier the numeric
            // date. A later day in the same year gives a negative difference and also gets the
            // numeric date.
            int dayOfYear = now.getDayOfYear() - dateTime.getDayOfYear();
            if (dayOfYear == 0) {
                format = this.timeFormatter.format(dateTime);
            } else if (dayOfYear != 1) {
                if (2 <= dayOfYear && dayOfYear < 8) {
                    dateTimeFormatter = this.weekdayFormatter;
                } else {
                    dateTimeFormatter = this.shortDateFormatter;
                }
                format = dateTimeFormatter.format(dateTime);
            } else {
                format = this.context.getString(R.string.yesterday);
            }
            Intrinsics.checkNotNullExpressionValue(format, "{\n            when (now.\u2026)\n            }\n        }");
        }
        return format;
    }
}
