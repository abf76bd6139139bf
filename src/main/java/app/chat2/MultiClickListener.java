/*
 * Another shared click listener, where an action code picks what a click does with a single target
 * object. The branches start a group chat from the recipient screen, show the coach-note options
 * dialog, open a chat with the selected members, scroll a schedule to its top, or run a plain
 * Runnable. Each branch casts target to the type it expects, and code 0 and codes above 4 fall to
 * the Runnable branch.
 */
package app.chat2;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.chat.ChatViewModel;
import com.fenrolin.mobile.client.chat.CreateChatRecipientFragment;
import com.fenrolin.mobile.client.chat.CreateChatRecipientViewModel;
import com.fenrolin.mobile.client.chat.CreateGroupChatLauncherKt;
import com.fenrolin.mobile.client.chat.ixvalia.WriteIxvaLiaFragment;
import com.fenrolin.mobile.client.chat.member.ChatMemberFragment;
import com.fenrolin.mobile.client.chat.member.ChatMemberViewModel;
import com.fenrolin.mobile.client.ui.PrimaryButton;
import com.fenrolin.mobile.data.entity.Team;
import com.fenrolin.mobile.data.model.ProgramKey;
import com.fenrolin.mobile.data.model.TeamKey;
import com.fenrolin.mobile.data.model.UserKey;

import app.binding.ChatCreateBinding;
import app.binding.ConfirmationModalBinding;
import app.chat.ChatMemberItemModel;
import app.ixvalia.DismissDialogListener;
import app.ixvalia.SendNoteClickListener;
import kotlin.collections.CollectionsKt;
import schedule.ScheduleBottomSheetFragment;
import schedule.ScheduleCallbacks;
import logging.Logger;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Codes 1 to 4 have their own branches; any other value, 0 included, runs target as a
     * Runnable.
     */
    public final int action;
    public final Object target;

    public MultiClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    public final void onClick(View v) {
        switch (this.action) {
            case 1: {
                CreateChatRecipientFragment fragment = (CreateChatRecipientFragment) this.target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                View messageButton = ((ChatCreateBinding) fragment.getBinding()).messageButton;
                // The message button is hidden before any check, so it stays hidden even when no
                // chat is launched.
                messageButton.setVisibility(View.GONE);
                CreateChatRecipientViewModel viewModel = fragment.getViewModel();
                Team team = viewModel.getTeam();
                if (team != null) {
                    TeamKey teamKey = team.getTeamKey();
                    if (teamKey != null) {
                        // getTeam is called again at each step, so the team key, program key and
                        // site id come from separate reads.
                        Team team1 = viewModel.getTeam();
                        if (team1 != null) {
                            ProgramKey programKey = team1.getProgramKey();
                            if (programKey != null) {
                                Team team2 = viewModel.getTeam();
                                if (team2 != null) {
                                    int siteId = team2.getSiteId();
                                    // The chat opens only when the team, team key and program key
                                    // are all present.
                                    CreateGroupChatLauncherKt.createGroupChatLauncher(viewModel, teamKey, programKey, siteId);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                WriteIxvaLiaFragment fragment = (WriteIxvaLiaFragment) this.target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                // Inflates the confirmation layout with the fragment's context and fills in the
                // coach-options texts; getString needs the fragment to be attached.
                ConfirmationModalBinding dialogBinding = ConfirmationModalBinding.inflate(LayoutInflater.from(fragment.getContext()));
                ConstraintLayout root = dialogBinding.root;
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
                CheckBox checkBox1 = dialogBinding.checkBox1;
                CheckBox checkBox2 = dialogBinding.checkBox2;
                PrimaryButton button2 = dialogBinding.button2;
                PrimaryButton button1 = dialogBinding.button1;
                String title = fragment.getString(R.string.dialog_coach_options_title);
                HeapInternal.suppress_android_widget_TextView_setText(dialogBinding.title, title);
                String message = fragment.getString(R.string.dialog_disabled_coach_note_message);
                HeapInternal.suppress_android_widget_TextView_setText(dialogBinding.message, message);
                HeapInternal.suppress_android_widget_TextView_setText(checkBox1,
                        fragment.getString(R.string.dialog_coach_options_message_checkbox));
                HeapInternal.suppress_android_widget_TextView_setText(checkBox2,
                        fragment.getString(R.string.dialog_coach_options_email_checkbox));
                button1.setPrimaryButtonText(R.string.send);
                button2.setPrimaryButtonText(R.string.cancel);
                // Not cancelable, so a back press or an outside tap does not close it; closing is
                // left to the button listeners.
                AlertDialog dialog = builder.setView(root).setCancelable(false).create();
                dialog.show();
                // Listeners are attached after show. The send button gets the dialog, the fragment
                // and both check boxes, passed as checkBox2 and then checkBox1.
                button1.setClickListener(new SendNoteClickListener(dialog, fragment, checkBox2, checkBox1));
                // The cancel button gets a DismissDialogListener bound to this dialog.
                button2.setClickListener(new DismissDialogListener(dialog, 0));
                return;
            }
            case 3: {
                ChatMemberFragment fragment = (ChatMemberFragment) this.target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                ChatMemberViewModel viewModel = fragment.getViewModel();
                // Builds one UserKey per selected member, all with the roster user's site id. An empty
                // selection sends an empty list.
                Iterable iterable = (Iterable) viewModel.getSelectedUsers().values();
                // Starts at the selection's size when the values form a Collection, and at 10
                // otherwise.
                ArrayList<UserKey> userKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (UserKey member : (Iterable<UserKey>) iterable) {
                    int userId = member.getUserId();
                    // The site id is read from the view model's user on each pass, while userId
                    // comes from the member; members 7 and 9 with site 3 give UserKey(3, 7) and
                    // UserKey(3, 9).
                    int siteId = viewModel.getUser().getSiteId();
                    userKeys.add(new UserKey(siteId, userId));
                }
                viewModel.openChatWithUsers(userKeys);
                return;
            }
            case 4: {
                ScheduleBottomSheetFragment fragment = (ScheduleBottomSheetFragment) this.target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                ScheduleCallbacks listener = fragment.getViewModel();
                // A null view model is reported as an unset listener through
                // UninitializedPropertyAccessException, and the helper always throws, so the throw
                // null after it is never reached.
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                listener.onScrollToTop();
                return;
            }
            default: {
                Runnable runnable = (Runnable) this.target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                // Logs a debug line and then runs the Runnable on the thread that delivers the
                // click.
                Logger.debug("VM-CLICK : extra value clicked");
                runnable.run();
                return;
            }
        }
    }
}
