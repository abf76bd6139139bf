/*
 * Click handler that moves the fragment's navigation back one level through its NavController.
 */
package com.fenrolin.mobile.client.eventdetails;

import kotlin.Unit;

import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NavigateUpLambda extends Lambda implements Function0 {

    public final EventDetailsFragment fragment;

    public NavigateUpLambda(EventDetailsFragment eventDetailsFragment) {
        super(0);
        this.fragment = eventDetailsFragment;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        // findNavController throws if the fragment is not hosted in a navigation graph.
        FragmentKt.findNavController(fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
