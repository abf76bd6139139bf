/*
 * One click listener shared by several screens, where an action code picks what a click does with
 * the two held objects, target and view. Codes 0 to 8 each cast target and view to the types their
 * branch expects, and any other code treats target as a Function1 and view as a Pair. If the code
 * and the objects don't match, the click fails with a ClassCastException.
 */
package app.chat2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.event.EventClickListener;
import com.fenrolin.mobile.client.event.create.CreateEventFragment;
import com.fenrolin.mobile.client.game.create.CreateGameFragment;
import com.fenrolin.mobile.client.game.type.GameTypeAdapter;
import com.fenrolin.mobile.client.albetro.AlbeTroFragment;
import com.fenrolin.mobile.client.sitedetails.ProgramLinkAdapter;
import com.fenrolin.mobile.data.entity.RosterUser;
import com.fenrolin.mobile.data.model.EventType;
import com.fenrolin.mobile.data.model.ProgramLink;

import java.util.Arrays;

import app.actions.ConfirmAction;
import app.ixvalia.HideIxvaLiaDialog;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import teamdetail.state.SimpleRosterAdapter;
import ui.feed.FeedUIModel;

public final class MultiActionClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value outside 0 to 8 falls to the default branch.
     */
    public final int action;
    public final Object target;
    public final Object view;

    public MultiActionClickListener2(int action, Object target, Object view) {
        this.action = action;
        this.target = target;
        this.view = view;
    }

    /**
     * Always builds action 1: dismiss the dialog, then confirm the hide.
     */
    public MultiActionClickListener2(AlertDialog view, HideIxvaLiaDialog target) {
        this.action = 1;
        this.view = view;
        this.target = target;
    }

    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                // Code 0 sends DELETE to the params' action handler and only then dismisses the
                // dialog.
                BottomSheetParams params = (BottomSheetParams) this.target;
                Dialog dialog = (AlertDialog) this.view;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                params.action.handle(ConfirmAction.DELETE);
                dialog.dismiss();
                return;
            }
            case 1: {
                Dialog dialog = (AlertDialog) this.view;
                HideIxvaLiaDialog hideDialog = (HideIxvaLiaDialog) this.target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                // The dialog is closed before onConfirm gets TRUE, so the callback runs with it
                // already dismissed.
                dialog.dismiss();
                hideDialog.onConfirm.invoke(Boolean.TRUE);
                return;
            }
            // Codes 2 and 3 build a LocalTime from the picker's hour and minute, so 14 and 5 give
            // 14:05, and pass it as the end time to the event screen's view model here.
            case 2:
                ((CreateEventFragment) this.view).getViewModel().onSelectEndTime(java.time.LocalTime.of(((MaterialTimePicker) this.target).getHour(), ((MaterialTimePicker) this.target).getMinute()));
                return;
            // Same as code 2, but the time goes to the game screen's view model.
            case 3:
                ((CreateGameFragment) this.view).getViewModel().onSelectEndTime(java.time.LocalTime.of(((MaterialTimePicker) this.target).getHour(), ((MaterialTimePicker) this.target).getMinute()));
                return;
            // Hands the held EventType to the callback; unlike most branches it makes no capture
            // call.
            case 4:
                ((Function1) this.target).invoke((EventType) this.view);
                return;
            case 5: {
                SimpleRosterAdapter adapter = (SimpleRosterAdapter) this.target;
                RosterUser user = (RosterUser) this.view;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                Function1<RosterUser, Unit> onUserClick = adapter.getOnItemClick();
                // A roster adapter with no item-click callback ignores the click.
                if (onUserClick != null) {
                    onUserClick.invoke(user);
                }
                return;
            }
            case 6: {
                Fragment fragment = (AlbeTroFragment) this.target;
                String phone = (String) this.view;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                // Opens the dialer without placing a call: tel_number serves as a format string
                // with the phone number as its only argument, and the result is parsed as the
                // intent's URI.
                Intent intent = new Intent("android.intent.action.DIAL");
                String format = fragment.getString(R.string.tel_number);
                String number = String.format(format, Arrays.copyOf(new Object[]{phone}, 1));
                intent.setData(Uri.parse(number));
                fragment.requireActivity().startActivity(intent);
                return;
            }
            case 7: {
                ProgramLinkAdapter adapter = (ProgramLinkAdapter) this.target;
                ProgramLink link = (ProgramLink) this.view;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                // The click is dropped when the adapter has no listener.
                ProgramLinkAdapter.OnProgramLinkClickListener linkClickListener = adapter.listener;
                if (linkClickListener != null) {
                    linkClickListener.onProgramLinkClicked(link);
                }
                return;
            }
            case 8: {
                EventClickListener listener = (EventClickListener) this.target;
                FeedUIModel.FeedTournamentUIModel uiModel = (FeedUIModel.FeedTournamentUIModel) this.view;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                // A null listener leaves only the capture call.
                if (listener != null) {
                    listener.onClickTournament(uiModel);
                }
                return;
            }
            default: {
                // Default for any other code: the Pair goes to the callback as it is, with no null
                // check.
                Function1 onClick = (Function1) this.target;
                Pair site = (Pair) this.view;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                onClick.invoke(site);
                return;
            }
        }
    }
}
