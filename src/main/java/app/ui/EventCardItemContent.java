/*
 * Composable body for one event row. It maps a HydratedEvent to a feed EventItem and, when that
 * works, draws HomeFeedCard with one action object per gesture. Each action holds the event and
 * the listener it needs and checks that listener for null itself, so a missing listener only
 * disables that gesture. EventCardScreen creates this body and passes in the sized modifier.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

import com.fenrolin.mobile.client.event.EventClickListener;
import com.fenrolin.mobile.client.event.LocationClickListener;
import com.fenrolin.mobile.client.event.TeamClickListener;
import com.fenrolin.mobile.data.model.HydratedEvent;
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions;

import java.util.List;

import app.event.ui.EventItem;
import app.event.ui.HomeFeedCardKt;
import app.feed.events.HomeFeedMapper;
import app.rsvp.RsvpListener;

public final class EventCardItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public EventCardItemContent(HydratedEvent event,
                         RsvpDialogs.EventComposeHolder holder,
                         List<ProgramAndTeamsPermissions> permissions,
                         androidx.compose.ui.Modifier modifier,
                         EventClickListener listener,
                         ComposeView view,
                         RsvpListener callback,
                         LocationClickListener locationListener,
                         TeamClickListener teamListener) {
        super(2);
        this.event = event;
        this.holder = holder;
        this.permissions = permissions;
        this.modifier = modifier;
        this.listener = listener;
        this.view = view;
        this.callback = callback;
        this.locationListener = locationListener;
        this.teamListener = teamListener;
    }

    public final HydratedEvent event;

    public final RsvpDialogs.EventComposeHolder holder;

    public final List<ProgramAndTeamsPermissions> permissions;

    public final androidx.compose.ui.Modifier modifier;

    public final EventClickListener listener;

    public final ComposeView view;

    public final RsvpListener callback;

    public final LocationClickListener locationListener;

    public final TeamClickListener teamListener;

    @Override
    public final kotlin.Unit invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // skip when nothing changed and the composer allows skipping
        if ((changed & 0xB ^ 0x2) == 0 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            // The mapper needs an Android Context, taken from the holder's ComposeView; the check
            // throws if the view returns none.
            Context context = holder.composeView.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "card.context");
            HydratedEvent hydratedEvent = event;
            // toFeedItem may return null; then nothing is drawn inside the surface for this event.
            EventItem item = HomeFeedMapper.toFeedItem(hydratedEvent, context, permissions);
            if (item != null) {
                // The cancel state comes from the event and the RSVP flag from the mapped item;
                // both go to the card separately from the item itself.
                boolean isCanceled = HomeFeedMapper.isCanceled(hydratedEvent);
                boolean userHasRsvp = item.getShowRsvp();

                var eventClickAction = new EventClickAction(listener, hydratedEvent, view);
                var rsvpSelectionAction = new RsvpSelectionAction(hydratedEvent, callback);
                var locationClickAction = new LocationClickAction(locationListener, hydratedEvent);
                var tournamentClickAction = new TournamentClickAction(listener, hydratedEvent);
                // ShowRsvpsAction and TeamClickAction also take the mapped item, because they read
                // its RSVP list and its variant.
                var showRsvpsAction = new ShowRsvpsAction(callback, hydratedEvent, item);
                var teamClickAction = new TeamClickAction(item, hydratedEvent, teamListener);
                var editScoreAction = new EditScoreAction(listener, hydratedEvent);

                // The actions are passed in the order HomeFeedCard takes them: card click, RSVP
                // choice, location, tournament, show RSVPs, team, edit score.
                HomeFeedCardKt.HomeFeedCard(item, eventClickAction, rsvpSelectionAction, locationClickAction, tournamentClickAction, showRsvpsAction, teamClickAction, editScoreAction, isCanceled, userHasRsvp, modifier, composer, 0x8, 0, 0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
