/*
 * Builds one Gson with the four adapters registered by type, and checks each through fromJson and
 * toJson on bare JSON strings. The tests pin case-insensitive EventState reading with a fallback
 * for unknown keys, the RSVP key mapping, and timestamps read and written as millisecond strings
 * in New York wall-clock time.
 */
package com.fenrolin.mobile.data.api.gson;

import static org.junit.Assert.assertEquals;

import com.fenrolin.mobile.data.api.response.RsvpResponse;
import com.fenrolin.mobile.data.model.EventState;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import org.junit.Test;

/** The adapters that turn the server's enum keys and timestamps into the app's types. */
public class GsonAdaptersTest {

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(EventState.class, new EventStateAdapter())
            .registerTypeAdapter(RsvpResponse.class, new RsvpResponseAdapter())
            .registerTypeAdapter(LocalDateTime.class, new TimestampDateTimeAdapter())
            .registerTypeAdapter(LocalDate.class, new TimestampDateAdapter())
            .create();

    @Test
    public void eventStateKeysReadCaseInsensitivelyAndRoundTrip() {
        assertEquals(EventState.CANCELED, gson.fromJson("\"Canceled\"", EventState.class));
        // An unknown key does not throw; it falls back to DEFAULT.
        assertEquals(EventState.DEFAULT, gson.fromJson("\"something-new\"", EventState.class));
        // Writing and then reading every constant checks that toJson emits a key the reader maps
        // back to the same constant.
        for (EventState state : EventState.values()) {
            assertEquals(state, gson.fromJson(gson.toJson(state), EventState.class));
        }
    }

    @Test
    public void rsvpKeysThatTheAppDoesNotShowReadAsUnanswered() {
        assertEquals(RsvpResponse.GOING, gson.fromJson("\"going\"", RsvpResponse.class));
        assertEquals(RsvpResponse.NOT_ATTENDING, gson.fromJson("\"not_going\"", RsvpResponse.class));
        assertEquals(RsvpResponse.UNANSWERED, gson.fromJson("\"no_response\"", RsvpResponse.class));
        assertEquals("\"maybe\"", gson.toJson(RsvpResponse.MAYBE_ATTENDING));
    }

    @Test
    public void timestampsReadAsNewYorkWallClock() {
        // 2024-07-01T16:00:00Z is noon in New York (EDT).
        assertEquals(LocalDateTime.of(2024, 7, 1, 12, 0),
                gson.fromJson("\"1719849600000\"", LocalDateTime.class));
        // An ISO local date-time string is also accepted and read as given, with no zone shift.
        assertEquals(LocalDateTime.of(2024, 7, 1, 9, 30),
                gson.fromJson("\"2024-07-01T09:30:00\"", LocalDateTime.class));
        // Writing goes the other way: the New York local time becomes the same millisecond string
        // the first read started from.
        assertEquals("\"1719849600000\"", gson.toJson(LocalDateTime.of(2024, 7, 1, 12, 0)));
        // Millisecond 0 still falls on the previous day in New York, so the date adapter applies
        // the same zone before it takes the date.
        assertEquals(LocalDate.of(1969, 12, 31), gson.fromJson("\"0\"", LocalDate.class));
    }
}
