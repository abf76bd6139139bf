/*
 * Click handler that forwards to the view model's onLocationClick. EventDetailsContentLambda
 * passes it to the event card as the card's first callback.
 */
package com.fenrolin.mobile.client.eventdetails;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RefreshEventLambda extends Lambda implements Function0 {

    public final EventDetailsFragment fragment;

    public RefreshEventLambda(EventDetailsFragment eventDetailsFragment) {
        super(0);
        this.fragment = eventDetailsFragment;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        fragment.getViewModel().onLocationClick();
        return Unit.INSTANCE;
    }
}
