/*
 * Renders the announcement details screen from the fragment's view model. It reads the
 * announcement state and passes its title, sender and content to the shared message detail view. A
 * back action and a link opener, both bound to the same fragment, are wired in as callbacks.
 */
package com.fenrolin.mobile.client.chat.announcement;

import app.chat.thread.MessageDetailKt;

import detail.AnnouncementDetailState;

import ii.s_2;

import l0.j_2;
import l0.q3_2;

import app.functions.p_2;

import vi.k_2;

public final class AnnouncementDetailsContent extends k_2 implements p_2 {
    public final AnnouncementDetailsFragment fragment;

    public AnnouncementDetailsContent(
            AnnouncementDetailsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Nothing changed and the composer may skip: jump over this group
        if ((intValue & 11) == 2 && composer.r()) {
            composer.w();
        } else {
            AnnouncementDetailsViewModel viewModel =
                    (AnnouncementDetailsViewModel) fragment.viewModelLazy.getValue();
            q3_2 state = m9.a_2.C(
                    viewModel.state,
                    new AnnouncementDetailState(null, null, null),
                    null,
                    composer,
                    2);
            // Any field may be null, as in the all-null AnnouncementDetailState given above, so
            // each is replaced with an empty string before it reaches the detail view.
            String title = ((AnnouncementDetailState) state.getValue()).title;
            if (title == null)
                title = "";
            String sender = ((AnnouncementDetailState) state.getValue()).sender;
            if (sender == null)
                sender = "";
            String content = ((AnnouncementDetailState) state.getValue()).content;
            if (content == null)
                content = "";
            MessageDetailKt.messageDetail(
                    null,
                    title,
                sender,
             content,
                    new AnnouncementBackAction(fragment),
                    new AnnouncementLinkOpener(fragment),
                    composer,
                    0,
                    1);
        }
        return s_2.a;
    }
}
