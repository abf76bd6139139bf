/*
 * Tap handler for a tournament card that passes the whole HydratedEvent to
 * EventClickListener.onClickTournament and does nothing if no listener was given.
 * EventCardItemContent builds it from the same listener it gives EventClickAction and
 * EditScoreAction.
 */
package app.ui;

import com.fenrolin.mobile.client.event.EventClickListener;
import com.fenrolin.mobile.data.model.HydratedEvent;

public final class TournamentClickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public TournamentClickAction(EventClickListener listener, HydratedEvent event) {
        super(0);
        this.listener = listener;
        this.event = event;
    }

    public final EventClickListener listener;

    public final HydratedEvent event;

    @Override
    public final kotlin.Unit invoke() {
        EventClickListener eventClickListener = this.listener;
        if (eventClickListener != null) {
            eventClickListener.onClickTournament(event);
        }
        return kotlin.Unit.INSTANCE;
    }
}
