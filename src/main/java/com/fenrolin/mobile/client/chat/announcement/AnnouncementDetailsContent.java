package com.fenrolin.mobile.client.chat.announcement;

import app.chat.thread.MessageDetailKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AnnouncementDetailsContent extends Lambda implements Function2 {
    public final AnnouncementDetailsFragment fragment;

    public AnnouncementDetailsContent(
            AnnouncementDetailsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Nothing changed and the composer may skip: jump over this group
        if ((intValue & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AnnouncementDetailsViewModel viewModel =
                    fragment.getViewModel();
            // The initial state has every field null and is shown until the view model emits a
            // value.
            State state = SnapshotStateKt.collectAsState(
                    viewModel.getState(),
                    new app.announcement.AnnouncementDetailsContent(null, null, null),
                    null,
                    composer,
                    0, 2);
            // Null title, sender or content become empty strings, so messageDetail always receives
            // non-null text.
            String title = ((app.announcement.AnnouncementDetailsContent) state.getValue()).title;
            if (title == null)
                title = "";
            String sender = ((app.announcement.AnnouncementDetailsContent) state.getValue()).sender;
            if (sender == null)
                sender = "";
            String content = ((app.announcement.AnnouncementDetailsContent) state.getValue()).contentValue;
            if (content == null)
                content = "";
            // New back and link callbacks are created each time this group recomposes, and both
            // are bound to this fragment.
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
        return Unit.INSTANCE;
    }
}
