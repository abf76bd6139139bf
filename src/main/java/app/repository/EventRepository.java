/*
 * Contract for event data. It offers Store lookups keyed by EventKey or GetEventKey, operations
 * that return a Flow of Resource-wrapped results, and suspend functions that take a trailing
 * Continuation to save or read events and RSVPs. It also extends UiActionSource, so
 * implementations serve as a UI action source.
 */
package app.repository;

import app.editevent.messages.UiActionSource;
import com.dropbox.android.external.store4.Store;
import com.fenrolin.mobile.data.api.dto.PatchOperation;
import com.fenrolin.mobile.data.api.dto.CheckInRequest;
import com.fenrolin.mobile.data.api.dto.CreateEventRequest;
import com.fenrolin.mobile.data.api.dto.CreateGameRequest;
import com.fenrolin.mobile.data.api.dto.EditScoreRequest;
import com.fenrolin.mobile.data.api.response.EventResponse;
import com.fenrolin.mobile.data.entity.Event;
import com.fenrolin.mobile.data.model.Attendance;
import com.fenrolin.mobile.data.model.EventFeedItem;
import com.fenrolin.mobile.data.model.EventKey;
import com.fenrolin.mobile.data.model.GetEventKey;
import com.fenrolin.mobile.data.model.HydratedEvent;
import com.fenrolin.mobile.data.model.HydratedRsvp;
import com.fenrolin.mobile.data.model.TeamKey;
import com.fenrolin.mobile.data.model.TimeFrame;
import com.fenrolin.mobile.data.model.UserKey;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import store.Resource;

public interface EventRepository extends UiActionSource {
    /**
     * Store that yields one HydratedEvent per EventKey.
     */
    Store<EventKey, HydratedEvent> observeAllEvents();

    /**
     * GetEventKey carries both an event key and a user id, so the same event can resolve
     * differently per user.
     */
    Store<GetEventKey, HydratedEvent> observeEventByKey();

    Flow<Resource<Unit>> deleteEvent(Event event, boolean applyToSeries);

    /**
     * Each EventKey maps to a list of feed items rather than a single value.
     */
    Store<EventKey, List<EventFeedItem>> observeEventFeedItems();

    Flow<Resource<List<Attendance>>> getAttendance(EventKey eventKey, TeamKey teamKey);

    Flow<Resource<Unit>> updateEvent(Event event, Event event2, boolean flag);

    Flow<Resource<HydratedEvent>> observeEventsByDate(int i, int j, String str);

    Flow<Resource<Unit>> observeEventsForTeams(int i, int j, ArrayList<PatchOperation<Object>> arrayList, boolean flag);

    Flow<List<HydratedEvent>> observeHomeFeed();

    /**
     * Suspending: the trailing Continuation receives the HydratedEvent, and the return value may
     * be the coroutine suspension marker rather than the result.
     */
    Object saveEventResponse(EventResponse eventResponse, Continuation<? super HydratedEvent> continuation);

    Object saveRsvps(List<HydratedRsvp> list, Continuation<? super Unit> continuation);

    Flow<Resource<Unit>> checkIn(EventKey eventKey, CheckInRequest checkInRequest);

    Flow<Resource<Unit>> createEvent(CreateEventRequest createEventRequest);

    Flow<Resource<Unit>> createGame(CreateGameRequest createGameRequest);

    Flow<Resource<HydratedEvent>> editScore(EventKey eventKey, EditScoreRequest editScoreRequest);

    /**
     * Resumes with the event's description: "" when it has none, null when the call failed.
     */
    Object getEventShareLink(EventKey eventKey, Continuation<? super String> continuation);

    Object getSavedHydratedEvent(EventResponse eventResponse, Continuation<? super HydratedEvent> continuation);

    /**
     * Like getSavedHydratedEvent, but looks the event up by key for the given user id.
     */
    Object getHydratedEvent(EventKey eventKey, int userId, Continuation<? super HydratedEvent> continuation);

    /**
     * Not suspending: it returns the list directly to the caller.
     */
    List<HydratedRsvp> getRsvps(EventKey eventKey);

    Object saveEventsForUsers(List<UserKey> list, TimeFrame timeFrame, int i, Continuation<? super Unit> continuation);

    Object saveRsvp(HydratedRsvp hydratedRsvp, Continuation<? super Unit> continuation);

    /**
     * The single-RSVP counterpart of updateRsvps, and it takes the same Event argument.
     */
    Object updateRsvp(HydratedRsvp rsvp, Event event, Continuation<? super Unit> continuation);

    Object updateRsvps(List<HydratedRsvp> rsvps, Event event, Continuation<? super Unit> continuation);

    Object clearAllStores(Continuation<? super Unit> continuation);
}
