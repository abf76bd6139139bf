/*
 * Turns a LocalDateTime into display text; RelativeTimeFormatter implements it.
 */
package app.view;

import java.time.LocalDateTime;

public interface TimeFormatter {
    String format(LocalDateTime dateTime);
}
