/*
 * Handles two kinds of tap, chosen by mode, and casts the three Object fields to different types
 * in each. In mode 0 it toggles an attendee's check-in. It shows the row's loading spinner, builds
 * a CheckInRequest for the opposite of the current state, and hands it with the adapter's event to
 * the adapter's checkInListener. In any other mode it asks a ManagePayDialogFragment's
 * dismissListener to open a URL as the group account dashboard.
 */
package app.eventdetails;

import android.view.View;

import app.binding.ManageBaseBinding;
import app.drawer.ManageDialogListener;

import com.fenrolin.mobile.client.main.drawer.ManagePayDialogFragment;
import com.fenrolin.mobile.data.api.dto.CheckInRequest;
import com.fenrolin.mobile.data.api.response.UserResponse;
import com.fenrolin.mobile.data.model.Attendance;
import com.fenrolin.mobile.data.model.HydratedEvent;

/**
 * Click listener for the check-in indicator of an attendance row (mode 0) and for the
 * group account link of the manage-pay dialog (any other mode).
 */

public final class ActionClickListener implements View.OnClickListener {
    /**
     * In mode 0 this is the CheckInAdapter; otherwise it is the URL string.
     */
    public final Object source;
    /**
     * In mode 0 this is the row's AttendanceViewHolder; otherwise it is the
     * ManagePayDialogFragment.
     */
    public final Object target;
    /**
     * In mode 0 this is the Attendance; otherwise it is a ManageBaseBinding.
     */
    public final Object payload;
    public final int mode;
    public ActionClickListener(int mode,Object target,Object source,Object payload){
        this.source = source;
        this.target = target;
        this.payload=payload;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            CheckInAdapter.AttendanceViewHolder holder = (CheckInAdapter.AttendanceViewHolder) target;
            CheckInAdapter src = (CheckInAdapter) source;
            Attendance attendance = (Attendance) payload;
            holder.loadingIndicator.setVisibility(View.VISIBLE);
            holder.checkedIndicator.setVisibility(View.GONE);
            if (src.canCheckIn) {
                UserResponse user = attendance.getUser();
                if (user != null) {
                    int userId = user.getId();
                    // The requested state is the opposite of the current one: a checked-in
                    // attendee yields "notcheckedin" and an unchecked one yields "checkedin".
                    String state = attendance.isCheckedIn() ? "notcheckedin" : "checkedin";
                    CheckInRequest request = new CheckInRequest(userId, state);
                    HydratedEvent event = src.event;
                    if (event != null) {
                        CheckInRequestListener checkInListener = src.checkInListener;
                        if (checkInListener != null) {
                            checkInListener.onCheckInRequested(event, request);
                        }
                    }
                }
            } else {
                // With check-in disabled, the spinner is hidden again at once and the checked
                // indicator is shown, with no request sent.
                holder.loadingIndicator.setVisibility(View.GONE);
                holder.checkedIndicator.setVisibility(View.VISIBLE);
            }
        }
        else {
            ManagePayDialogFragment src = (ManagePayDialogFragment) target;
            String url = (String) source;
            ManageBaseBinding binding = (ManageBaseBinding) payload;
            ManageDialogListener listener = src.dismissListener;
            if (listener != null) {
                listener.openLink(url, "groupAccountDashboard");
            } else {
                // With no listener set, the tap only logs an error.
                timber.log.Timber.e("Click listener is null for ManagePayDialogFragment");
            }
        }
    }

}
