/*
 * Invoked as an action, it has the details fragment's host activity run its back-press handling,
 * taking the user back from the screen.
 */
package com.fenrolin.mobile.client.chat.announcement;

import ii.s_2;

import app.functions.a_2;

import vi.k_2;

public final class AnnouncementBackAction extends k_2 implements a_2 {
    public final AnnouncementDetailsFragment fragment;

    public AnnouncementBackAction(AnnouncementDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.requireActivity().onBackPressed();
        return s_2.a;
    }
}
