/*
 * Tap handler for an event's location. It reads three identifiers from the base event when the tap
 * happens (site id, location key and sub-location id) and passes them in that order to
 * LocationClickListener.onClickLocation. Without a listener it does nothing.
 */
package app.ui;

import com.fenrolin.mobile.client.event.LocationClickListener;
import com.fenrolin.mobile.data.model.HydratedEvent;

public final class LocationClickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public LocationClickAction(LocationClickListener listener, HydratedEvent event) {
        super(0);
        this.listener = listener;
        this.event = event;
    }

    public final LocationClickListener listener;

    public final HydratedEvent event;

    @Override
    public final kotlin.Unit invoke() {
        LocationClickListener locationClickListener = this.listener;
        if (locationClickListener != null) {
            locationClickListener.onClickLocation(event.getBaseEvent().getSiteId(), event.getBaseEvent().getLocationKey(), event.getBaseEvent().getSubLocationId());
        }
        return kotlin.Unit.INSTANCE;
    }
}
