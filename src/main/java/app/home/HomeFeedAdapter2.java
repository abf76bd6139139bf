/*
 * Drives a RecyclerView home feed that mixes three row kinds: event cards (view type 1),
 * tournament cards (2) and chat cards (3). For each position, getItemViewType reads the type
 * stored in the FeedListItem in items. onCreateViewHolder builds the matching holder for that
 * type, and onBindViewHolder picks a branch by the item's subclass and fills the holder. Event and
 * chat rows get fresh Compose content on every bind, while tournament rows get text and click
 * listeners set on classic views. The listeners and the programs list are fixed at construction
 * and shared by every row, and items is the one list that all position-based methods read.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardOptionBinding;
import app.binding.ComposeBinding;
import app.binding.EventItemBinding;
import app.chat2.ChatClickListener;
import app.chat2.ChatEventListener;
import app.chat2.MultiActionClickListener2;
import app.rsvp.RsvpListener;
import app.ui.EventCardLayout;
import app.ui.EventCardScreen;
import app.ui.RsvpDialogs;
import app.view.ViewExtensionsKt;

import com.google.android.material.card.MaterialCardView;
import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.event.EventClickListener;
import com.fenrolin.mobile.client.event.LocationClickListener;
import com.fenrolin.mobile.client.event.TeamClickListener;
import com.fenrolin.mobile.client.ui.CircleAvatarView;
import com.fenrolin.mobile.data.R;
import com.fenrolin.mobile.data.model.HydratedEvent;
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import hashcode.HashCodeUtils;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.FeedUIModel;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public final class HomeFeedAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Permissions list handed unchanged to every event card; onBindViewHolder rejects it at bind
     * time if it is null.
     */
    public final List<ProgramAndTeamsPermissions> programs;
    public final RsvpListener contentListener;
    public final EventClickListener eventClickListener;
    public final TeamClickListener teamClickListener;
    public final LocationClickListener locationClickListener;
    public final ChatEventListener chatActions;
    /**
     * Every element must be a FeedListItem, since each reader casts it; an element of another
     * class fails with ClassCastException on first access. An empty list gives zero rows.
     */
    public final ArrayList items;

    public HomeFeedAdapter2(Context context, List<ProgramAndTeamsPermissions> programs, RsvpListener contentListener, EventClickListener eventClickListener, TeamClickListener teamClickListener, LocationClickListener locationClickListener, ChatEventListener chatActions) {
        this.programs = programs;
        this.contentListener = contentListener;
        this.eventClickListener = eventClickListener;
        this.teamClickListener = teamClickListener;
        this.locationClickListener = locationClickListener;
        this.chatActions = chatActions;
        this.items = new ArrayList();

        // RecyclerView only accepts this flag while no observers are registered, so it is set
        // here, before any RecyclerView can attach. The ids themselves come from getItemId.
        setHasStableIds(true);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each type number here must equal the value that the matching FeedListItem subclass
        // returns from getViewType; otherwise onBindViewHolder finds the wrong holder class and
        // skips binding.
        if (viewType == 1) {
            EventItemBinding binding = EventItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);

            viewHolder = new RsvpDialogs.EventComposeHolder(binding);
        } else if (viewType == 2) {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(com.fenrolin.mobile.client.R.layout.item_feed_tournament, parent, false);
            // Id of the view currently looked up, reported if it is missing
            int missingId = com.fenrolin.mobile.client.R.id.btn_container;
            // The lookups are nested so that the first missing child stops the chain with
            // missingId still holding its id. For example, if btn_container and btn_detail are
            // found but date is not, control falls to the throw below and the message names the
            // date resource.
            LinearLayout btnContainer = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (btnContainer != null) {
                missingId = com.fenrolin.mobile.client.R.id.btn_detail;
                Button btnDetail = (Button) ViewBindings.findChildViewById(view, missingId);
                if (btnDetail != null) {
                    missingId = com.fenrolin.mobile.client.R.id.date;
                    TextView date = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (date != null) {
                        missingId = com.fenrolin.mobile.client.R.id.event_name;
                        TextView eventName = (TextView) ViewBindings.findChildViewById(view, missingId);
                        if (eventName != null) {
                            missingId = com.fenrolin.mobile.client.R.id.event_name_container;
                            RelativeLayout eventNameContainer = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
                            if (eventNameContainer != null) {
                                missingId = com.fenrolin.mobile.client.R.id.event_type;
                                TextView eventType = (TextView) ViewBindings.findChildViewById(view, missingId);
                                if (eventType != null) {
                                    // The inflated root is cast rather than searched for, so the
                                    // layout's root element must be a MaterialCardView. The same
                                    // card object fills both the root slot and the card slot of
                                    // the binding.
                                    MaterialCardView card = (MaterialCardView) view;
                                    missingId = com.fenrolin.mobile.client.R.id.user_logo;
                                    CircleAvatarView userLogo = (CircleAvatarView) ViewBindings.findChildViewById(view, missingId);
                                    // user_logo is required to be present, yet the binding is
                                    // built without it.
                                    if (userLogo != null) {
                                        CardOptionBinding binding4 = new CardOptionBinding(card, btnContainer, btnDetail, eventType, eventName, date, card);
                                        return new RsvpDialogs.TournamentHolder(binding4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null; the resource name makes
            // the message readable.
            String missingName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        } else if (viewType == 3) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(com.fenrolin.mobile.client.R.layout.item_feed_chat, parent, false);
            if (rootView != null) {
                // item_feed_chat's root must itself be a ComposeView; it serves as both the
                // binding root and the view that receives content.
                ComposeView composeView = (ComposeView) rootView;
                ComposeBinding binding = new ComposeBinding(composeView, composeView);

                viewHolder = new RsvpDialogs.RsvpComposeHolder(binding);
            } else {
                throw new NullPointerException("rootView");
            }
        } else {
            // Only types 1 to 3 are handled, so any FeedListItem reporting another type crashes
            // row creation.
            throw new IllegalStateException("Invalid viewType: " + viewType);
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // The position comes from RecyclerView and indexes items directly, so items must not
        // change without the adapter being notified.
        FeedListItem item = (FeedListItem) this.items.get(position);
        if (item instanceof EventListItem) {
            HydratedEvent event = ((EventListItem) item).event;
            RsvpListener rsvpListener = this.contentListener;
            EventClickListener eventClickListener = this.eventClickListener;
            TeamClickListener teamClickListener = this.teamClickListener;
            LocationClickListener locationClickListener = this.locationClickListener;
            Intrinsics.checkNotNullParameter(event, "hydratedEvent");
            List programPermissions = this.programs;
            Intrinsics.checkNotNullParameter(programPermissions, "programPermissions");
            RsvpDialogs.EventComposeHolder eventComposeHolder;
            // If the holder is of another class, nothing is bound and the recycled view keeps
            // whatever it last showed.
            if (holder instanceof RsvpDialogs.EventComposeHolder) {
                eventComposeHolder = (RsvpDialogs.EventComposeHolder) holder;
            } else {
                eventComposeHolder = null;
            }
            if (eventComposeHolder != null) {
                ComposeView composeView = ((RsvpDialogs.EventComposeHolder) holder).composeView;

                // A new content lambda is built on every bind. It captures this event, the holder,
                // the permissions and all four listeners, and setContent replaces whatever
                // composition the recycled view held.
                ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(1922075816, true, new EventCardScreen(true, event, eventComposeHolder, programPermissions, eventClickListener, composeView, rsvpListener, locationClickListener, teamClickListener));
                composeView.setContent((kotlin.jvm.functions.Function2) content);
            }
        } else if (item instanceof TournamentListItem) {
            FeedUIModel.FeedTournamentUIModel tournament = ((TournamentListItem) item).uiModel;
            Intrinsics.checkNotNullParameter(tournament, "uiModel");
            RsvpDialogs.TournamentHolder tournamentHolder;
            if (holder instanceof RsvpDialogs.TournamentHolder) {
                tournamentHolder = (RsvpDialogs.TournamentHolder) holder;
            } else {
                tournamentHolder = null;
            }
            if (tournamentHolder != null) {
                // The label text comes from tournament.eventType and its tint from the typeColor
                // attribute, and the text colour is then forced to white, overriding any colour
                // from the tint.
                Integer eventType = tournament.eventType;
                TextView eventTypeView = tournamentHolder.eventType;
                ViewExtensionsKt.setHtmlText(eventTypeView, eventType, null);
                ViewExtensionsKt.setTintFromAttr(eventTypeView, tournament.typeColor);
                Context context = tournamentHolder.card.getContext();
                eventTypeView.setTextColor(ContextCompat.getColor(context, R.color.white));
                TextView eventName = tournamentHolder.eventName;
                HeapInternal.suppress_android_widget_TextView_setText(eventName, tournament.title);
                TextView eventDate = tournamentHolder.date;
                HeapInternal.suppress_android_widget_TextView_setText(eventDate, tournament.date);
                LinearLayout btnContainer = tournamentHolder.btnContainer;
                // The container is shown on every bind. A tournament holder is only reused for
                // tournament rows, so this keeps it visible regardless of earlier binds.
                ViewExtensionsKt.setVisibleOrGone(btnContainer, true);
                // Both the name and the detail button report to eventClickListener with this
                // tournament. The two listener classes receive different leading ints, 9 and 8.
                eventName.setOnClickListener(new ChatClickListener(9, this.eventClickListener, tournament));
                MultiActionClickListener2 listener = new MultiActionClickListener2(8, this.eventClickListener, tournament);
                tournamentHolder.btnDetail.setOnClickListener(listener);
            }
        } else if (item instanceof ChatListItem) {
            FeedUIModel.FeedChatUIModel chatModel = ((ChatListItem) item).uiModel;
            Intrinsics.checkNotNullParameter(chatModel, "uiModel");
            RsvpDialogs.RsvpComposeHolder rsvpComposeHolder;
            if (holder instanceof RsvpDialogs.RsvpComposeHolder) {
                rsvpComposeHolder = (RsvpDialogs.RsvpComposeHolder) holder;
            } else {
                rsvpComposeHolder = null;
            }
            if (rsvpComposeHolder != null) {
                RsvpDialogs.RsvpComposeHolder chatHolder = (RsvpDialogs.RsvpComposeHolder) holder;
                // Chat rows follow the event pattern: fresh Compose content per bind, capturing
                // the shared chatActions listener and this row's model.
                ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(1814450803, true, new EventCardLayout(this.chatActions, chatModel));
                chatHolder.composeView.setContent((kotlin.jvm.functions.Function2) content);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Each subclass returns a constant, 1, 2 or 3, set in its constructor, so a row's type
        // depends only on its item class.
        return ((FeedListItem) this.items.get(position)).getViewType();
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position itself, so the row at position 4 has id 4 whatever it shows.
        // Inserting one row above it gives every row below a new id.
        return (long) position;
    }

    /**
     * Base row type that only carries a view type; onBindViewHolder recognises just its three
     * subclasses.
     */
    public static class FeedListItem {
        public final int viewType;

        public FeedListItem(int viewType) {
            this.viewType = viewType;
        }

        public int getViewType() {
            return this.viewType;
        }
    }

    /**
     * Event row of type 1. The type is passed to super and also kept in viewType3, which
     * getViewType returns.
     */
    public static final class EventListItem extends FeedListItem {
        public final int position;
        public final int viewType3;
        public final HydratedEvent event;

        public EventListItem(int position, HydratedEvent hydratedEvent) {
            super(1);
            Intrinsics.checkNotNullParameter(hydratedEvent, "event");
            this.position = position;
            this.viewType3 = 1;
            this.event = hydratedEvent;
        }

        @Override
        public final int getViewType() {
            return this.viewType3;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof EventListItem)) return false;
            EventListItem otherEvent = (EventListItem) other;
            // Equality needs position, type and event to all match, so the same event at two
            // positions gives two unequal items.
            if (this.position != otherEvent.position) return false;
            if (this.viewType3 != otherEvent.viewType3) return false;
            return Intrinsics.areEqual(this.event, otherEvent.event);
        }

        @Override
        public final int hashCode() {
            // Combines the position, the type and the event's hash. A null event cannot occur
            // here, because the constructor rejects it.
            int result = Integer.hashCode(this.position) * 31;
            result = HashCodeUtils.accumulate(this.viewType3, result, 31);
            return this.event.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "EventListItem(position=" + this.position + ", type=" + this.viewType3 + ", event=" + this.event + ')';
        }
    }

    /**
     * Chat row of type 3, built like EventListItem but holding a chat UI model instead of an
     * event.
     */
    public static final class ChatListItem extends FeedListItem {
        public final int position;
        public final int viewType2;
        public final FeedUIModel.FeedChatUIModel uiModel;

        public ChatListItem(int position, FeedUIModel.FeedChatUIModel feedChatUIModel) {
            super(3);
            Intrinsics.checkNotNullParameter(feedChatUIModel, "uiModel");
            this.position = position;
            this.viewType2 = 3;
            this.uiModel = feedChatUIModel;
        }

        @Override
        public final int getViewType() {
            return this.viewType2;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ChatListItem)) return false;
            ChatListItem chatItem = (ChatListItem) other;
            // As with events, equal chat models at different positions are unequal items.
            if (this.position != chatItem.position) return false;
            if (this.viewType2 != chatItem.viewType2) return false;
            return Intrinsics.areEqual(this.uiModel, chatItem.uiModel);
        }

        @Override
        public final int hashCode() {
            int result = Integer.hashCode(this.position) * 31;
            result = HashCodeUtils.accumulate(this.viewType2, result, 31);
            return this.uiModel.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "ChatListItem(position=" + this.position + ", type=" + this.viewType2 + ", uiModel=" + this.uiModel + ')';
        }
    }

    /**
     * Tournament row of type 2; its equals, hashCode and toString follow the same position, type
     * and model pattern as the other rows.
     */
    public static final class TournamentListItem extends FeedListItem {
        public final int position;
        public final int viewType4;
        public final FeedUIModel.FeedTournamentUIModel uiModel;

        public TournamentListItem(int position, FeedUIModel.FeedTournamentUIModel feedTournamentUIModel) {
            super(2);
            Intrinsics.checkNotNullParameter(feedTournamentUIModel, "uiModel");
            this.position = position;
            this.viewType4 = 2;
            this.uiModel = feedTournamentUIModel;
        }

        @Override
        public final int getViewType() {
            return this.viewType4;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TournamentListItem)) return false;
            TournamentListItem tournamentItem = (TournamentListItem) other;
            if (this.position != tournamentItem.position) return false;
            if (this.viewType4 != tournamentItem.viewType4) return false;
            return Intrinsics.areEqual(this.uiModel, tournamentItem.uiModel);
        }

        @Override
        public final int hashCode() {
            int result = Integer.hashCode(this.position) * 31;
            result = HashCodeUtils.accumulate(this.viewType4, result, 31);
            return this.uiModel.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "TournamentListItem(position=" + this.position + ", type=" + this.viewType4 + ", uiModel=" + this.uiModel + ')';
        }
    }
}
