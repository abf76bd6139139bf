/*
 * Holds RSVP-related UI helpers: a static method that opens the RSVP note dialog, and three
 * RecyclerView holders that keep views taken from generated bindings. showRsvpDialog logs an
 * analytics page view, sorts the RSVPs, and hands them with the event to the dialog through its
 * arguments Bundle. The holders only copy views out of their bindings and fail at once if a
 * binding field is null. EventCardItemContent reads its Context from EventComposeHolder's
 * ComposeView.
 */
package app.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardOptionBinding;
import app.binding.ComposeBinding;
import app.binding.EventItemBinding;
import app.di.PageView;
import app.feed.events.HomeFeedMapper;
import app.rsvp.note.RsvpNoteDialogFragment;

import com.google.android.material.card.MaterialCardView;
import com.fenrolin.mobile.client.AnalyticsTracker;
import com.fenrolin.mobile.data.model.HydratedEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RsvpDialogs {

    /**
     * rsvps is a raw List whose sorted elements go into a parcelable array list, so they are
     * stored as Parcelables.
     */
    public static void showRsvpDialog(FragmentManager fragmentManager,
                                      List rsvps,
                                      HydratedEvent hydratedEvent) {
        // A null list or event throws before any tracking or dialog work, so a bad call logs no
        // page view.
        Intrinsics.checkNotNullParameter(rsvps, "rsvps");
        Intrinsics.checkNotNullParameter(hydratedEvent, "hydratedEvent");
        AnalyticsTracker.trackAction(new PageView("RSVP Message"));

        // The sorted result is copied into a new ArrayList because the Bundle needs an ArrayList,
        // whatever list type sortRsvps returns.
        List sorted = HomeFeedMapper.sortRsvps(rsvps);

        RsvpNoteDialogFragment dialog = new RsvpNoteDialogFragment();
        Bundle args = new Bundle();
        // The dialog can only find these values under the same two keys used here.
        args.putParcelableArrayList("arg_rsvp_list", new ArrayList<>(sorted));
        args.putParcelable("arg_hydrated_event", hydratedEvent);
        dialog.setArguments(args);
        // The dialog is added under the tag "dialog", which a FragmentManager lookup by tag would
        // use.
        dialog.show(fragmentManager, "dialog");
    }

    /**
     * Row holder for a tournament card. The binding fields are mapped to differently named views:
     * detail becomes eventType, subtitle becomes eventName, title becomes date, and container and
     * button become btnContainer and btnDetail.
     */
    public static final class TournamentHolder extends RecyclerView.ViewHolder {
        public final MaterialCardView card;
        public final TextView eventType;
        public final TextView eventName;
        public final TextView date;
        public final LinearLayout btnContainer;
        public final Button btnDetail;

        public TournamentHolder(CardOptionBinding binding) {
            super(binding.rootView);
            MaterialCardView root = binding.card;
            Intrinsics.checkNotNullExpressionValue(root, "binding.itemFeedTournament");
            this.card = root;
            TextView type = binding.detail;
            Intrinsics.checkNotNullExpressionValue(type, "binding.eventType");
            this.eventType = type;
            TextView name = binding.subtitle;
            Intrinsics.checkNotNullExpressionValue(name, "binding.eventName");
            this.eventName = name;
            TextView detail = binding.title;
            Intrinsics.checkNotNullExpressionValue(detail, "binding.date");
            this.date = detail;
            LinearLayout container = binding.container;
            Intrinsics.checkNotNullExpressionValue(container, "binding.btnContainer");
            this.btnContainer = container;
            Button button = binding.button;
            Intrinsics.checkNotNullExpressionValue(button, "binding.btnDetail");
            this.btnDetail = button;
        }
    }

    /**
     * Row holder whose only view is a ComposeView, taken from the binding's contentView.
     */
    public static final class EventComposeHolder extends RecyclerView.ViewHolder {
        public final ComposeView composeView;

        public EventComposeHolder(EventItemBinding binding) {
            super(binding.root);
            ComposeView cv = binding.contentView;
            Intrinsics.checkNotNullExpressionValue(cv, "binding.composeView");
            this.composeView = cv;
        }
    }

    /**
     * Same shape as EventComposeHolder but built from ComposeBinding, using its headerView as the
     * ComposeView.
     */
    public static final class RsvpComposeHolder extends RecyclerView.ViewHolder {
        public final ComposeView composeView;

        public RsvpComposeHolder(ComposeBinding binding) {
            super(binding.rootView);
            ComposeView cv = binding.headerView;
            Intrinsics.checkNotNullExpressionValue(cv, "binding.composeView");
            this.composeView = cv;
        }
    }
}
