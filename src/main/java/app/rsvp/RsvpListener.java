/*
 * Callback contract for a changed RSVP and for a loaded event together with its editable RSVP
 * items.
 */
package app.rsvp;

import com.fenrolin.mobile.data.model.HydratedEvent;
import com.fenrolin.mobile.data.model.HydratedRsvp;

import java.util.ArrayList;

import app.rsvp2.RsvpItem;

public interface RsvpListener {
    void onRsvpChanged(HydratedRsvp hydratedRsvp);

    void onRsvpsLoaded(HydratedEvent hydratedEvent, ArrayList<RsvpItem.EditableRsvp> arrayList);
}
