/*
 * Takes a team picked on the event card and passes its teamId to the view model's onTeamClick.
 */
package com.fenrolin.mobile.client.eventdetails;

import kotlin.Unit;

import app.event.ui.EventItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TeamSelectLambda extends Lambda implements Function1 {

    public final EventDetailsFragment fragment;

    public TeamSelectLambda(EventDetailsFragment eventDetailsFragment) {
        super(1);
        this.fragment = eventDetailsFragment;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        EventItem.Team2 team = (EventItem.Team2) obj;
        // A null team throws here, before the view model is touched.
        Intrinsics.checkNotNullParameter(team, "team");
        fragment.getViewModel().onTeamClick(team.teamId);
        return Unit.INSTANCE;
    }
}
