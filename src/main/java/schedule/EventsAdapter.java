/*
 * A RecyclerView adapter over a list of schedule items with two view types. Type 1 is an event
 * card drawn by a Compose EventCardScreen. Type 2 is a gap row that shows a date range and a fixed
 * no-events title. Callers fill items and set the listener fields. onBindViewHolder copies those
 * listeners into each card when it binds, so a card keeps the listeners it was bound with. Stable
 * ids are turned on and follow the row position.
 */
package schedule;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.event.EventClickListener;
import com.fenrolin.mobile.client.event.LocationClickListener;
import com.fenrolin.mobile.client.event.TeamClickListener;
import com.fenrolin.mobile.data.model.HydratedEvent;
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions;

import app.binding.EventItemBinding;
import app.binding.LinearRowBinding;
import app.rsvp.RsvpListener;
import app.ui.EventCardScreen;
import app.ui.RsvpDialogs;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class EventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callers own this list and change it directly. The adapter never notifies itself, so every
     * change needs a matching notify call (or a DiffUtil result) from the caller.
     */
    public final ArrayList<ScheduleItem> items;

    public final Context context;

    /**
     * Read only at bind time. A listener replaced later reaches a card only after that card is
     * bound again.
     */
    public RsvpListener listener;

    public EventClickListener eventClickListener;

    public LocationClickListener locationClickListener;

    public TeamClickListener teamClickListener;

    /**
     * Full month name and day, for example "<Month> 5", in the first locale of the context's
     * configuration.
     */
    public final DateTimeFormatter dateFormatter;

    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The id is the position itself. An item that moves to a new position therefore gets a new id,
     * and ids track slots rather than items.
     */
    public long getItemId(final int position) {
        return (long) position;
    }

    public int getItemViewType(final int position) {
        // Each item's type must be 1 or 2. onCreateViewHolder throws for any other value.
        return this.items.get(position).getType();
    }

    public static final class DateGapViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateText;

        public DateGapViewHolder(final LinearRowBinding binding) {
            super(binding.rootView);
            this.dateText = binding.titleView;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        switch (viewType) {
            case 1:
                return new RsvpDialogs.EventComposeHolder(EventItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            case 2:
                // Inflates without attaching to the parent, which is the rule for RecyclerView
                // rows. The two child text views are then looked up by hand.
                final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date_gap, parent, false);
                // Holds the id being looked up, so the error below names whichever child was
                // missing.
                int id = R.id.gap_dates;
                TextView dates = (TextView) ViewBindings.findChildViewById(itemView, R.id.gap_dates);
                if (dates != null) {
                    id = R.id.gap_title;
                    final TextView title = (TextView) ViewBindings.findChildViewById(itemView, R.id.gap_title);
                    if (title != null) {
                        final LinearRowBinding binding = new LinearRowBinding((LinearLayout) itemView, dates, title);
                        // The title never changes, so it is set once here, and binding only
                        // updates the date text.
                        title.setText(this.context.getResources().getString(R.string.no_events));
                        return new DateGapViewHolder(binding);
                    }
                }

                // Reached when either required child view is missing from the inflated layout.
                String resourceName = itemView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                throw new RuntimeException("Invalid viewType: " + viewType);
        }
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ScheduleItem item = this.items.get(position);
        if (item instanceof ScheduleItem.EventItem) {
            ScheduleItem.EventItem eventItem = (ScheduleItem.EventItem) item;
            HydratedEvent event = eventItem.event;
            final RsvpListener listener = this.listener;
            final EventClickListener eventClickListener = this.eventClickListener;
            final TeamClickListener teamClickListener = this.teamClickListener;
            final LocationClickListener locationClickListener = this.locationClickListener;
            List<ProgramAndTeamsPermissions> permissions = eventItem.programPermissions;
            // If the holder is not a compose holder, the row is left as it was rather than
            // failing.
            RsvpDialogs.EventComposeHolder composeHolder = holder instanceof RsvpDialogs.EventComposeHolder
                    ? (RsvpDialogs.EventComposeHolder) holder
                    : null;
            if (composeHolder != null) {
                // The event card is rendered as Compose content inside the holder's view
                ComposeView composeView = composeHolder.composeView;
                // Each bind replaces the compose view's content with a new EventCardScreen built
                // from this item's event and permissions and the listener snapshot taken above.
                composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1922075816, true,
                        new EventCardScreen(false, event, composeHolder, permissions, eventClickListener, composeView,
                                listener, locationClickListener, teamClickListener)));
            }
        } else if (item instanceof ScheduleItem.GapItem) {
            DateGapViewHolder dateHolder = holder instanceof DateGapViewHolder ? (DateGapViewHolder) holder : null;
            if (dateHolder != null) {
                LocalDate endDate = ((ScheduleItem.GapItem) item).endDate;
                String dateString;
                // Chooses among three formats. Different years give "<start>, <year> - <end>,
                // <year>". Same year but a different day gives "<start> - <end>". The same day
                // gives only "<start>". The day-of-year test runs only once the years match, so it
                // is a same-date test.
                if (item.getDate().getYear() != endDate.getYear()) {
                    dateString = dateFormatter.format(item.getDate()) +
                            ", " +
                            item.getDate().getYear() +
                            " - " +
                            dateFormatter.format(endDate) +
                            ", " +
                            endDate.getYear();
                } else if (item.getDate().getDayOfYear() != endDate.getDayOfYear()) {
                    dateString =
                            dateFormatter.format(item.getDate()) + " - " +
                                    dateFormatter.format(endDate);
                } else {
                    dateString = dateFormatter.format(item.getDate());
                }

                TextView dateText = dateHolder.dateText;
                dateText.setText(dateString);
            }
        }
    }

    public EventsAdapter(final Activity context) {
        super();
        this.context = context;
        // A context with no locales would make get(0) fail here, during construction.
        this.dateFormatter =
                DateTimeFormatter.ofPattern("MMMM d", this.context.getResources().getConfiguration().getLocales().get(0));
        this.items = new ArrayList<>();
        // RecyclerView rejects this call once the adapter has observers, so it is made in the
        // constructor, before the adapter can be attached.
        this.setHasStableIds(true);
    }
}
