/*
 * Click handler that starts the view model's ClickChatAction coroutine in its viewModelScope, so
 * the work is cancelled when the view model is cleared.
 */
package com.fenrolin.mobile.client.eventdetails;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import app.eventdetails.ClickChatAction;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LoadEventsLambda extends Lambda implements Function0 {

    public final EventDetailsFragment fragment;

    public LoadEventsLambda(EventDetailsFragment eventDetailsFragment) {
        super(0);
        this.fragment = eventDetailsFragment;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        EventDetailsViewModel viewModel = fragment.getViewModel();
        // The coroutine is launched with the default context and start mode, and invoke returns at
        // once without waiting for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClickChatAction(viewModel, null));
        return Unit.INSTANCE;
    }
}
