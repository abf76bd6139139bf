/*
 * No-argument click callback that asks the event listener to start score editing for one event,
 * identified by the event key of its base event.
 */
package app.ui;

import com.fenrolin.mobile.client.event.EventClickListener;
import com.fenrolin.mobile.data.model.HydratedEvent;

public final class EditScoreAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public EditScoreAction(EventClickListener listener, HydratedEvent event) {
        super(0);
        this.listener = listener;
        this.event = event;
    }

    public final EventClickListener listener;

    public final HydratedEvent event;

    @Override
    public final kotlin.Unit invoke() {
        EventClickListener eventClickListener = this.listener;
        // A null listener turns the click into a no-op; Unit is still returned, so callers can
        // treat this as a plain Kotlin function.
        if (eventClickListener != null) {
            eventClickListener.onEditScore(event.getBaseEvent().getEventKey());
        }
        return kotlin.Unit.INSTANCE;
    }
}
