package app.repository;

import app.editevent.messages.UiActionSource;
import app.home.AddEventResponseSuspend;
import com.fenrolin.mobile.data.api.dto.CheckInRequest;
import com.fenrolin.mobile.data.api.dto.CreateEventRequest;
import com.fenrolin.mobile.data.api.dto.CreateGameRequest;
import com.fenrolin.mobile.data.api.dto.EditScoreRequest;
import com.fenrolin.mobile.data.api.response.EventResponse;
import com.fenrolin.mobile.data.entity.Event;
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

/**
 * Methods ending in a Continuation parameter are Kotlin suspend functions and resume with the
 * stated type. The others return their value or stream directly.
 */
public interface EventRepository extends UiActionSource {
    e8.j_2<EventKey, HydratedEvent> observeAllEvents();

    e8.j_2<GetEventKey, HydratedEvent> observeEventByKey();

    ql.q_2 observeEventEntity(Event events, boolean flag);

    e8.j_2<EventKey, List<EventFeedItem>> observeEventFeedItems();

    ql.q_2 observeEventForTeam(EventKey eventKey, TeamKey teamKey);

    ql.q_2 observeEventUpdate(Event event, Event event2, boolean flag);

    ql.q_2 observeEventsByDate(int i, int j, String str);

    ql.q_2 observeEventsForTeams(int i, int j, ArrayList arrayList, boolean flag);

    ql.s0_2 observeHomeFeed();

    /**
     * Takes AddEventResponseSuspend instead of a general Continuation, so only a frame of that
     * type can be passed.
     */
    Object saveEventResponse(EventResponse eventResponse, AddEventResponseSuspend addEventResponseSuspend);

    Object saveRsvps(List<HydratedRsvp> list, Continuation<? super Unit> continuation);

    ql.q_2 checkIn(EventKey eventKey, CheckInRequest checkInRequest);

    ql.q_2 createEvent(CreateEventRequest createEventRequest);

    ql.q_2 createGame(CreateGameRequest createGameRequest);

    ql.q_2 editScore(EventKey eventKey, EditScoreRequest editScoreRequest);

    /**
     * Resumes with the event's share link as a String.
     */
    Object getEventShareLink(EventKey eventKey, Continuation<? super String> continuation);

    Object hydrateEvent(EventResponse eventResponse, Continuation<? super HydratedEvent> continuation);

    /**
     * Not suspending. It returns the list on the calling thread.
     */
    List<HydratedRsvp> getRsvps(EventKey eventKey);

    Object saveEventsForUsers(List<UserKey> list, TimeFrame timeFrame, int i, Continuation<? super Unit> continuation);

    Object saveRsvp(HydratedRsvp hydratedRsvp, Continuation<? super Unit> continuation);

    /**
     * Like saveEventResponse, this accepts only an UpdateAttendanceContinuation as its
     * continuation.
     */
    Object updateAttendance(EventKey eventKey, int i, UpdateAttendanceContinuation updateAttendanceContinuation);
}
