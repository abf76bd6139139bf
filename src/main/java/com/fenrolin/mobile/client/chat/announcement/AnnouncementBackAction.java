package com.fenrolin.mobile.client.chat.announcement;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Back callback for the details screen. It hands back to the activity's own back handling.
 */
public final class AnnouncementBackAction extends Lambda implements Function0 {
    public final AnnouncementDetailsFragment fragment;

    public AnnouncementBackAction(AnnouncementDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
