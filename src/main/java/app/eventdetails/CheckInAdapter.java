/*
 * Lists an event's attendances in a RecyclerView, each row showing avatar, name, role, an optional
 * RSVP icon and note, and a check-in control. Callers fill the attendances list and set the public
 * event, attendanceListener, checkInListener and canCheckIn fields. The row listeners read those
 * fields when a tap happens, not when the row is bound. onCreateViewHolder looks up every child
 * view and fails fast naming the first one missing. onBindViewHolder sets visibility on most views
 * each time, because holders are recycled between rows; check-in taps go through
 * ActionClickListener in mode 0 and row taps through AttendanceClickListener.
 */
package app.eventdetails;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MatchCardBinding2;
import app.heap.HeapUtils;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.ui.CircleAvatarView;
import com.fenrolin.mobile.data.api.dto.Rsvp;
import com.fenrolin.mobile.data.api.dto.RsvpKt;
import com.fenrolin.mobile.data.api.response.InfoItem;
import com.fenrolin.mobile.data.api.response.RsvpResponse;
import com.fenrolin.mobile.data.api.response.UserResponse;
import com.fenrolin.mobile.data.model.Attendance;
import com.fenrolin.mobile.data.model.EventFeed;
import com.fenrolin.mobile.data.model.HydratedEvent;

import androidx.viewbinding.ViewBindings;
import coil.ImageLoader;

import java.net.URLDecoder;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import app.chat2.MultiActionClickListener;

/**
 * Adapter to display attendances when checking in to an event.
 */

public final class CheckInAdapter extends RecyclerView.Adapter {

    /**
     * Read by both click listeners at tap time; while null, taps on rows and on check-in controls
     * send nothing.
     */
    public @Nullable HydratedEvent event;
    /**
     * Receives row taps; while null, row taps are dropped.
     */
    public @Nullable AttendanceListener attendanceListener;
    /**
     * Receives the check-in toggle requests built by ActionClickListener; while null, they are
     * dropped.
     */
    public @Nullable CheckInRequestListener checkInListener;
    /**
     * Raw list whose elements are cast to Attendance on bind and on click; callers fill it and
     * must notify the adapter of changes for rows to refresh.
     */
    public final ArrayList attendances;
    public final Context context;
    /**
     * Formats check-in times with pattern "h:mma", so 14:05 shows as "2:05PM" in an English
     * locale.
     */
    public final DateTimeFormatter dateFormatter;
    public final ImageLoader imageLoader;
    /**
     * Starts true; when false, a tap on a check-in control only hides the spinner and shows the
     * checked indicator, sending no request.
     */
    public boolean canCheckIn;

    /**
     * The activity serves as the context for drawables and supplies the first locale used by the
     * time format.
     */
    public CheckInAdapter(@NonNull Activity activity, @NonNull ImageLoader imageLoader) {
        this.context = activity;
        this.imageLoader = imageLoader;
        this.attendances = new ArrayList<Attendance>();
        this.dateFormatter = DateTimeFormatter.ofPattern(
                "h:mma",
                activity.getResources().getConfiguration().getLocales().get(0)
        );
        this.canCheckIn = true;
    }

    @Override
    public int getItemCount() {
        return attendances.size();
    }

    @NonNull
    @Override
    public AttendanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkin, parent, false);
        // Tracks the id being looked up so a missing view can be reported by name.
        int missingId = R.id.button_event_checked;
        // Each successful lookup moves missingId to the next id. When a lookup returns null,
        // missingId still names that view, and the nesting falls through to the throw below.
        ImageView checkedButton = (ImageView) ViewBindings.findChildViewById(view, R.id.button_event_checked);
        if (checkedButton != null) {
            missingId = R.id.button_event_unchecked;
            ImageView uncheckedButton = (ImageView) ViewBindings.findChildViewById(view, R.id.button_event_unchecked);
            if (uncheckedButton != null) {
                missingId = R.id.container_checked_indicator;
                LinearLayout checkedIndicator = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container_checked_indicator);
                if (checkedIndicator != null) {
                    missingId = R.id.event_checkin_avatar;
                    CircleAvatarView avatar = (CircleAvatarView) ViewBindings.findChildViewById(view, R.id.event_checkin_avatar);
                    if (avatar != null) {
                        missingId = R.id.event_checkin_datetime;
                        TextView dateTimeText = (TextView) ViewBindings.findChildViewById(view, R.id.event_checkin_datetime);
                        if (dateTimeText != null) {
                            missingId = R.id.event_checkin_name;
                            TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.event_checkin_name);
                            if (nameText != null) {
                                missingId = R.id.event_checkin_role;
                                TextView roleText = (TextView) ViewBindings.findChildViewById(view, R.id.event_checkin_role);
                                if (roleText != null) {
                                    missingId = R.id.event_rsvp_loading;
                                    ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(view, R.id.event_rsvp_loading);
                                    if (loadingIndicator != null) {
                                        missingId = R.id.img_note;
                                        ImageView noteIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.img_note);
                                        if (noteIcon != null) {
                                            missingId = R.id.rsvp_note;
                                            TextView noteText = (TextView) ViewBindings.findChildViewById(view, R.id.rsvp_note);
                                            if (noteText != null) {
                                                missingId = R.id.rsvp_response;
                                                ImageView rsvpIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.rsvp_response);
                                                if (rsvpIcon != null) {
                                                    missingId = R.id.text_barrier1;
                                                    // The two barriers are only checked for presence;
                                                    // they are not passed into the binding.
                                                    if ((Barrier) ViewBindings.findChildViewById(view, R.id.text_barrier1) != null) {
                                                        missingId = R.id.text_barrier2;
                                                        if ((Barrier) ViewBindings.findChildViewById(view, R.id.text_barrier2) != null) {
                                                            // The found views go into the binding by position,
                                                            // and AttendanceViewHolder then maps its fields to
                                                            // row roles.
                                                            MatchCardBinding2 binding = new MatchCardBinding2((ConstraintLayout) view,
                                                                    checkedButton, uncheckedButton, checkedIndicator, avatar,
                                                                    dateTimeText, nameText, roleText, loadingIndicator, noteIcon,
                                                                    noteText, rsvpIcon);
                                                            return new AttendanceViewHolder(binding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName gives the full
        // "package:type/entry" name for the error text.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final AttendanceViewHolder attendanceViewHolder = (AttendanceViewHolder) holder;

        // The position indexes the raw list directly, so it must be below attendances.size().
        final Attendance attendance = (Attendance) attendances.get(position);
        @Nullable Rsvp rsvpResponse = attendance.getRsvpResponse();

        // Only the first additional-info item keyed "RsvpResponseNote" is used as the note. Later
        // matches are ignored, and a missing feed or list means no note.
        final EventFeed eventFeed = attendance.getEventFeed();
        InfoItem note = null;
        if (eventFeed != null) {
            List<InfoItem> additionalInfo = eventFeed.getAdditionalInfo();
            if (additionalInfo != null) {
                for (InfoItem item : additionalInfo) {
                    if (Objects.equals(item.getKey(), "RsvpResponseNote")) {
                        note = item;
                        break;
                    }
                }
            }
        }

        // Without permission to view the response, the RSVP icon, note text and note icon are all
        // hidden whatever their data.
        final boolean canViewRsvpResponse = attendance.getCanViewRsvpResponse();
        if (canViewRsvpResponse) {
            @DrawableRes
            Integer icon = null;

            if (rsvpResponse != null) {
                // A null mapping, UNANSWERED or NO_RESPONSE leaves icon null, which hides the icon
                // below; NOT_ATTENDING and DID_NOT_ATTEND share the cross icon.
                RsvpResponse response = RsvpKt.getRsvpResponse(rsvpResponse);
                if (response != null) {
                    switch (response) {
                        case UNANSWERED:
                        case NO_RESPONSE:
                            break;
                        case GOING:
                            icon = R.drawable.ic_baseline_check_circle_24;
                            break;
                        case NOT_ATTENDING:
                        case DID_NOT_ATTEND:
                            icon = R.drawable.ic_cross;
                            break;
                        case MAYBE_ATTENDING:
                            icon = R.drawable.ic_maybe;
                            break;
                    }
                }
            }
            // Setting visibility both ways here stops a recycled row from keeping the previous
            // row's icon.
            if (icon == null) {
                attendanceViewHolder.rsvpIcon.setVisibility(View.GONE);
            } else {
                attendanceViewHolder.rsvpIcon.setImageDrawable(
                        androidx.core.content.ContextCompat.getDrawable(context, icon)
                );
                attendanceViewHolder.rsvpIcon.setVisibility(View.VISIBLE);
            }

            if (note != null) {
                // The note may be URL-encoded; the raw value is kept if decoding fails.
                String value = note.getValue();
                if (value != null) {
                    try {
                        // URLDecoder turns "+" into a space and "%xx" sequences into characters,
                        // so "See%20you+there" becomes "See you there".
                        value = URLDecoder.decode(value, "UTF-8");
                    }
                    catch (Exception e) {
                    }
                }
                // A null value leaves the note text empty while the note views still become
                // visible.
                attendanceViewHolder.noteText.setText(value);
                attendanceViewHolder.noteText.setVisibility(View.VISIBLE);
                attendanceViewHolder.noteIcon.setVisibility(View.VISIBLE);
            } else {
                attendanceViewHolder.noteText.setVisibility(View.GONE);
                attendanceViewHolder.noteIcon.setVisibility(View.GONE);
            }
        } else {
            attendanceViewHolder.rsvpIcon.setVisibility(View.GONE);
            attendanceViewHolder.noteText.setVisibility(View.GONE);
            attendanceViewHolder.noteIcon.setVisibility(View.GONE);
        }

        final UserResponse user = attendance.getUser();
        if (user != null) {
            // The avatar URL is loaded only when HeapUtils.isNotPlaceholderKey accepts it;
            // otherwise initials derived from the full name are shown.
            if (HeapUtils.isNotPlaceholderKey(user.getAvatar())) {
                String url = user.getAvatar();
                attendanceViewHolder.avatar.loadUrlOrInitials(url, imageLoader,null);
            } else {
                attendanceViewHolder.avatar.setInitials(HeapUtils.initials(user.getFullName()));
            }
            attendanceViewHolder.nameText.setText(user.getFullName());

        } else {
            // Rows without a user get empty initials and name, so content recycled from another
            // attendance is cleared.
            attendanceViewHolder.avatar.setInitials("");
            attendanceViewHolder.nameText.setText("");
        }
        attendanceViewHolder.roleText.setText(attendance.getRole());
        // Hidden on every bind, so rebinding a row after a check-in request clears the spinner
        // that ActionClickListener showed.
        attendanceViewHolder.loadingIndicator.setVisibility(View.GONE);

        // Branches on the enum's ordinal, so the case numbers follow its declaration order. Any
        // ordinal other than 0, 1 or 2 leaves both check-in controls as the recycled row had them.
        switch (attendance.getCheckInMode().ordinal()) {
            case 1:
                if (attendance.isCheckedIn()) {
                    // Disabled so the indicator shows the time but delivers no clicks; the
                    // unchecked button is hidden in both states, so this mode offers no toggle.
                    attendanceViewHolder.checkedIndicator.setEnabled(false);
                    attendanceViewHolder.checkedIndicator.setVisibility(View.VISIBLE);
                    attendanceViewHolder.uncheckedButton.setVisibility(View.GONE);
                    // The time line appears only when a last-updated time exists, formatted by
                    // dateFormatter.
                    final LocalDateTime dateTime = attendance.getLastUpdatedDateTime();
                    if (dateTime != null) {
                        attendanceViewHolder.dateTimeText.setVisibility(View.VISIBLE);
                        attendanceViewHolder.dateTimeText.setText(dateFormatter.format(dateTime));
                    }
                    else {
                        attendanceViewHolder.dateTimeText.setVisibility(View.GONE);
                    }
                }
                else {
                    attendanceViewHolder.checkedIndicator.setVisibility(View.GONE);
                    attendanceViewHolder.uncheckedButton.setVisibility(View.GONE);
                }
                break;
            case 0:
                if (attendance.isCheckedIn()) {
                    // Re-enabled here because a recycled view may have been disabled by the case
                    // above.
                    attendanceViewHolder.checkedIndicator.setEnabled(true);
                    attendanceViewHolder.checkedIndicator.setVisibility(View.VISIBLE);
                    attendanceViewHolder.uncheckedButton.setVisibility(View.GONE);
                    final LocalDateTime dateTime = attendance.getLastUpdatedDateTime();
                    if (dateTime != null) {
                        attendanceViewHolder.dateTimeText.setVisibility(View.VISIBLE);
                        attendanceViewHolder.dateTimeText.setText(dateFormatter.format(dateTime));
                    }
                    else {
                        attendanceViewHolder.dateTimeText.setVisibility(View.GONE);
                    }
                }
                else {
                    attendanceViewHolder.checkedIndicator.setVisibility(View.GONE);
                    // Only this mode shows the unchecked button, which is then the only control
                    // for starting a check-in.
                    attendanceViewHolder.uncheckedButton.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                // Both check-in controls are hidden in this mode.
                attendanceViewHolder.checkedIndicator.setVisibility(View.GONE);
                attendanceViewHolder.uncheckedButton.setVisibility(View.GONE);
                break;
        }

        // Both controls get a fresh mode-0 listener holding this holder, the adapter and the
        // current attendance, so a tap on either toggles that attendance's check-in state.
        attendanceViewHolder.uncheckedButton.setOnClickListener(new ActionClickListener(0,attendanceViewHolder,this,attendance));

        attendanceViewHolder.checkedIndicator.setOnClickListener(new ActionClickListener(0,attendanceViewHolder,this,attendance));

        // The position is captured at bind time and looked up in attendances when the row is
        // tapped.
        attendanceViewHolder.root.setOnClickListener(new AttendanceClickListener(this,position));

    }

    /**
     * Holds the row's views under role names, taken from a binding whose field names describe
     * other content; for example, awayName is the attendee name and scoreContainer is the checked
     * indicator.
     */
    public static final class AttendanceViewHolder extends RecyclerView.ViewHolder {

        public final ConstraintLayout root;
        public final CircleAvatarView avatar;
        public final TextView nameText;
        public final TextView roleText;
        public final ImageView uncheckedButton;
        public final ImageView rsvpIcon;
        public final TextView noteText;
        public final ProgressBar loadingIndicator;
        public final LinearLayout checkedIndicator;
        public final TextView dateTimeText;
        public final ImageView noteIcon;

        public AttendanceViewHolder(@NonNull MatchCardBinding2 binding) {
            super(binding.rootView);
            this.root = binding.rootView;
            avatar = binding.avatar;
            nameText = binding.awayName;
            roleText = binding.timeText;
            uncheckedButton = binding.awayLogo;
            rsvpIcon = binding.infoIcon;
            noteText = binding.statusText;
            loadingIndicator = binding.progressBar;
            checkedIndicator = binding.scoreContainer;
            dateTimeText = binding.homeName;
            noteIcon = binding.statusIcon;
        }
    }
}
