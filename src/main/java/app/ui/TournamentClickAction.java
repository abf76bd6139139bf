package app.ui;

import com.fenrolin.mobile.client.event.EventClickListener;
import com.fenrolin.mobile.data.model.HydratedEvent;

/**
 * Passes the whole event to onClickTournament, unlike EventClickAction, which sends key and view.
 * A null listener ignores the click.
 */
public final class TournamentClickAction extends vi.k_2 implements ui.a_2 {
    public TournamentClickAction(EventClickListener listener, HydratedEvent event) {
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
            eventClickListener.onClickTournament(event);
        }
        return ii.s_2.a;
    }
}
