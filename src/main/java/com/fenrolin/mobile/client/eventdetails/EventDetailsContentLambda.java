/*
 * Compose content for the event card. It observes the view model's RSVP flag and current event as
 * Compose state, maps the event to a feed item using the user's permissions, and draws it.
 * Rendering also stores whether the event is canceled in the fragment's pendingReload field.
 * EditModeContentLambda reads that field to turn RSVP off, so this content must run for the flag
 * to stay current.
 */
package com.fenrolin.mobile.client.eventdetails;

import android.content.Context;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.SnapshotStateKt;

import com.fenrolin.mobile.data.model.HydratedEvent;

import app.binding.TabPagerBinding2;

import kotlin.Unit;

import java.util.List;

import kotlin.collections.EmptyList;

import app.feed.events.HomeFeedMapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.event.ui.EventCardsKt;
import app.event.ui.EventItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventDetailsContentLambda extends Lambda implements Function2 {

    public final EventDetailsFragment fragment;

    public EventDetailsContentLambda(EventDetailsFragment eventDetailsFragment) {
        super(2);
        this.fragment = eventDetailsFragment;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Boolean bool = Boolean.FALSE;
            // RSVP starts as false until the LiveData emits, so the card first renders with RSVP
            // off.
            State collectAsState = SnapshotStateKt.collectAsState(androidx.lifecycle.FlowLiveDataConversions.asFlow(fragment.getViewModel().isRsvpEnabled()), bool, null, composer, 8, 2);
            EventDetailsFragment eventDetailsFragment = fragment;
            State collectAsState2 = SnapshotStateKt.collectAsState(androidx.lifecycle.FlowLiveDataConversions.asFlow(eventDetailsFragment.getViewModel().getCurrentEvent()), null, null, composer, 8, 2);
            // No card is drawn until a current event arrives, because the initial value is null.
            HydratedEvent hydratedEvent = (HydratedEvent) collectAsState2.getValue();
            if (hydratedEvent != null) {
                boolean isCanceled = HomeFeedMapper.isCanceled(hydratedEvent);
                // This is written on every recomposition, so the flag tracks the latest event. A
                // canceled event also makes the binding's divider visible.
                eventDetailsFragment.pendingReload = isCanceled;
                if (isCanceled) {
                    ((TabPagerBinding2) eventDetailsFragment.getBinding()).divider.setVisibility(0);
                }
                // requireContext throws if the fragment is not attached to a context.
                Context requireContext = eventDetailsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                List list = (List) eventDetailsFragment.getViewModel().getPermissions().getValue();
                // A permissions LiveData that has no value yet is treated as an empty list.
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                EventItem feedItem = HomeFeedMapper.toFeedItem(hydratedEvent, requireContext, list);
                // toFeedItem may return null, and in that case nothing is drawn.
                if (feedItem != null) {
                    EventCardsKt.HomeFeedEventCard(feedItem, new RefreshEventLambda(eventDetailsFragment), new OpenTournamentDetailsAction(eventDetailsFragment, hydratedEvent), new TeamSelectLambda(eventDetailsFragment), new NavigateUpLambda(eventDetailsFragment), ((Boolean) collectAsState.getValue()).booleanValue(), new OpenGameOptionsAction(eventDetailsFragment), eventDetailsFragment.pendingReload, app.ui.CardModifiers.paddingDp(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16, 0.0f), composer, 100663304, 0);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
