/*
 * One click listener class serves three screens: action chooses the behaviour, and first, second
 * and third hold that case's objects. Action 0 clears the location search on the create-location
 * screen. Action 1 toggles an attendee's check-in in the check-in list. Any other value opens the
 * account settings link from the manage-pay dialog. Each case casts the three objects to its own
 * types, so building one with the wrong order or types fails with ClassCastException on click.
 */
package app.chat2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.LocationEditBinding;
import app.binding.ManageBaseBinding;
import app.drawer.ManageDialogListener;
import app.eventdetails.CheckInAdapter;
import app.eventdetails.CheckInRequestListener;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.chat.CreateLocationFragment;
import com.fenrolin.mobile.client.main.drawer.ManagePayDialogFragment;
import com.fenrolin.mobile.data.api.dto.CheckInRequest;
import com.fenrolin.mobile.data.api.response.UserResponse;
import com.fenrolin.mobile.data.model.Attendance;
import com.fenrolin.mobile.data.model.HydratedEvent;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * 0 and 1 pick their own cases; every other value, negative ones included, falls to the
     * manage-pay case.
     */
    public final int action;

    public final Object first;
    public final Object second;
    public final Object third;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (action) {
            case 0:
                AutocompleteSupportFragment autocompleteFragment = (AutocompleteSupportFragment) first;
                AppCompatEditText searchText = (AppCompatEditText) second;
                CreateLocationFragment fragment = (CreateLocationFragment) third;
                int unused = CreateLocationFragment.DEFAULT_INT_VALUE;
                // Every case records the click through HeapInternal before doing its work.
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                autocompleteFragment.setText("");
                HeapInternal.suppress_android_widget_TextView_setText(searchText, "");
                ((LocationEditBinding) fragment.getBinding()).mapLayout.setVisibility(View.GONE);
                v.setVisibility(View.GONE);
                fragment.setAddressText("");
                // Runs after the address is blanked, so the save state is recomputed from the
                // cleared fields.
                fragment.updateSaveEnabled();
                return;
            case 1:
                CheckInAdapter.AttendanceViewHolder holder = (CheckInAdapter.AttendanceViewHolder) first;
                CheckInAdapter fragment2 = (CheckInAdapter) second;
                Attendance attendance = (Attendance) third;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                // The spinner replaces the button before any request is sent, so the row shows
                // progress at once.
                holder.loadingIndicator.setVisibility(View.VISIBLE);
                holder.uncheckedButton.setVisibility(View.GONE);
                if (fragment2.canCheckIn) {
                    UserResponse user = attendance.getUser();
                    // If the user, the event or the listener is null, the method returns with the
                    // spinner still shown and the button hidden.
                    if (user != null) {
                        // The requested status is the opposite of the current one: a checked-in
                        // attendee gets "notcheckedin", and any other attendee gets "checkedin".
                        CheckInRequest checkInRequest = new CheckInRequest(user.getId(), attendance.isCheckedIn() ? "notcheckedin" : "checkedin");
                        HydratedEvent hydratedEvent = fragment2.event;
                        if (hydratedEvent != null) {
                            CheckInRequestListener checkInRequestListener = fragment2.checkInListener;
                            if (checkInRequestListener != null) {
                                checkInRequestListener.onCheckInRequested(hydratedEvent, checkInRequest);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                // When check-in is not allowed, the row goes back to its idle look at once.
                holder.loadingIndicator.setVisibility(View.GONE);
                holder.uncheckedButton.setVisibility(View.VISIBLE);
                return;
            default:
                ManagePayDialogFragment fragment3 = (ManagePayDialogFragment) first;
                String str = (String) second;
                ManageBaseBinding binding = (ManageBaseBinding) third;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                ManageDialogListener manageDialogListener = fragment3.dismissListener;
                if (manageDialogListener != null) {
                    // The link is opened with the fixed "accountSettings" tag; with no listener,
                    // an error is logged instead.
                    manageDialogListener.openLink(str, "accountSettings");
                }
                if (manageDialogListener == null) {
                    timber.log.Timber.e("Click listener is null for ManagePayDialogFragment");
                }
                return;
        }
    }

    public MultiActionClickListener(int action, Object first, Object second, Object third) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
