/*
 * Tap handler that collects the editable RSVPs from a mapped feed item and passes them, with the
 * event, to RsvpListener.onRsvpsLoaded. Without a listener it does nothing.
 */
package app.ui;

import com.fenrolin.mobile.data.model.HydratedEvent;

import java.util.ArrayList;

import app.event.ui.EventItem;
import app.rsvp.RsvpListener;
import app.rsvp2.RsvpItem;

public final class ShowRsvpsAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public ShowRsvpsAction(RsvpListener callback, HydratedEvent event, EventItem state) {

        super(0);
        this.callback = callback;
        this.event = event;
        this.state = state;
    }

    public final RsvpListener callback;

    public final HydratedEvent event;

    public final EventItem state;

    @Override
    public final kotlin.Unit invoke() {
        RsvpListener rsvpListener = this.callback;
        if (rsvpListener != null) {
            // The list comes from the EventItem built by HomeFeedMapper, not from the
            // HydratedEvent, so only RSVPs the mapper produced are considered.
            Iterable<RsvpItem> rsvps = (Iterable) state.getUserRsvpList();
            ArrayList destination = new ArrayList<>();
            for (Object element : rsvps) {
                // Only EditableRsvp entries are kept, in their original order. An empty result is
                // still passed to the listener.
                if (element instanceof RsvpItem.EditableRsvp) {
                    destination.add(element);
                }
            }

            rsvpListener.onRsvpsLoaded(event, destination);
        }
        return kotlin.Unit.INSTANCE;
    }
}
