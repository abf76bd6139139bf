package app.ui;

import com.fenrolin.mobile.client.event.EventClickListener;
import com.fenrolin.mobile.data.model.HydratedEvent;

/**
 * Asks for score editing using only the event key. A null listener makes this a no-op.
 */
public final class EditScoreAction extends vi.k_2 implements ui.a_2 {
    public EditScoreAction(EventClickListener listener, HydratedEvent event) {
        super(0);
        this.listener = listener;
        this.event = event;
    }

    public final EventClickListener listener;

    public final HydratedEvent event;

    @Override
    public final ii.s_2 invoke() {
        EventClickListener eventClickListener = this.listener;
        if (eventClickListener != null) {
            eventClickListener.onEditScore(event.getBaseEvent().getEventKey());
        }
        return ii.s_2.a;
    }
}
