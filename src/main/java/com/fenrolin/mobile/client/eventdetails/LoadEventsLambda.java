package com.fenrolin.mobile.client.eventdetails;

import bl.CoroutineUtils;

import ii.Unit;

import app.eventdetails.ClickChatAction;

import m9.Utils;

import app.functions.Function0;

import vi.Lambda;

public final class LoadEventsLambda extends Lambda implements Function0 {

    public final EventDetailsFragment fragment;

    public LoadEventsLambda(EventDetailsFragment eventDetailsFragment) {
        super(0);
        this.fragment = eventDetailsFragment;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        EventDetailsViewModel viewModel = fragment.getViewModel();
        // Launched in the view model scope, so it returns at once and the work is cancelled when
        // the view model is cleared.
        CoroutineUtils.launch(Utils.getViewModelScope(viewModel), null, null, new ClickChatAction(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
