/*
 * Tap handler for an event card. It passes the event key, the host ComposeView, the event's
 * transition tag and the full HydratedEvent to EventClickListener.onClickEvent. A null listener
 * makes the tap a no-op.
 */
package app.ui;

import androidx.compose.ui.platform.ComposeView;

import com.fenrolin.mobile.client.event.EventClickListener;
import com.fenrolin.mobile.data.model.EventKey;
import com.fenrolin.mobile.data.model.HydratedEvent;

public final class EventClickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public EventClickAction(EventClickListener listener, HydratedEvent event, ComposeView view) {
        super(0);
        this.listener = listener;
        this.event = event;
        this.view = view;
    }

    public final EventClickListener listener;

    public final HydratedEvent event;

    public final ComposeView view;

    @Override
    public final kotlin.Unit invoke() {
        EventClickListener eventClickListener = this.listener;
        if (eventClickListener != null) {
            // The key and tag are read from the base event when the tap happens, not when the
            // action is built.
            EventKey eventKey = this.event.getBaseEvent().getEventKey();
            String transitionTag = this.event.getBaseEvent().getTransitionTag();
            eventClickListener.onClickEvent(eventKey, view, transitionTag, event);
        }
        return kotlin.Unit.INSTANCE;
    }
}
