/*
 * Handles an RSVP choice made on an event card. It finds the event's RSVP whose user id matches
 * the one passed in, turns the choice into an RSVP response, and reports the updated RSVP to the
 * RsvpListener. With no RSVP list, no matching user, or no listener, nothing happens.
 */
package app.ui;

import com.fenrolin.mobile.data.api.response.RsvpResponse;
import com.fenrolin.mobile.data.model.HydratedEvent;
import com.fenrolin.mobile.data.model.HydratedRsvp;

import java.util.List;

import app.feed.events.HomeFeedMapper;
import app.rsvp.RsvpListener;
import app.rsvp2.RsvpChoice;

public final class RsvpSelectionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public RsvpSelectionAction(HydratedEvent event, RsvpListener callback) {
        super(2);
        this.event = event;
        this.callback = callback;
    }

    public final HydratedEvent event;

    public final RsvpListener callback;

    @Override
    public final kotlin.Unit invoke(Object userIdObj, Object choiceObj) {
        // Both arguments arrive boxed: the first is unboxed from a Number to the user id, and the
        // second is cast to RsvpChoice; a wrong type throws ClassCastException.
        int userId = ((Number) userIdObj).intValue();
        RsvpChoice selection = (RsvpChoice) choiceObj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selection, "selection");
        List<HydratedRsvp> kids = event.getRsvps();
        HydratedRsvp foundKid = null;
        if (kids != null) {
            // The first RSVP with a matching user id wins; later entries for the same user are
            // ignored.
            for (HydratedRsvp element : kids) {
                if (element.getBaseRsvp().getUserKey().getUserId() == userId) {
                    foundKid = element;
                    break;
                }
            }
        }
        HydratedRsvp hydratedRsvp = foundKid;
        if (hydratedRsvp != null) {
            RsvpResponse response = HomeFeedMapper.toRsvpResponse(selection);
            RsvpListener rsvpListener = callback;
            if (rsvpListener != null) {
                // The listener receives the result of withResponse, not the RSVP held in the
                // event's list.
                rsvpListener.onRsvpChanged(hydratedRsvp.withResponse(response));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
