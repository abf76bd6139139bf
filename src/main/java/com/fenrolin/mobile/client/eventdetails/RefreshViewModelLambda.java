/*
 * Click handler that calls the view model's onLocationClick, the same call RefreshEventLambda
 * makes. EditModeContentLambda passes it to the RSVP card.
 */
package com.fenrolin.mobile.client.eventdetails;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RefreshViewModelLambda extends Lambda implements Function0 {

    public final EventDetailsFragment fragment;

    public RefreshViewModelLambda(EventDetailsFragment eventDetailsFragment) {
        super(0);
        this.fragment = eventDetailsFragment;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        fragment.getViewModel().onLocationClick();
        return Unit.INSTANCE;
    }
}
