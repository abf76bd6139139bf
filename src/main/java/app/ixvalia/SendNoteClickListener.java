/*
 * Sends a note from the WriteIxvaLiaFragment dialog when its view is clicked. It records the
 * click, dismisses the dialog, reads the title and note text from the fragment binding along with
 * the two checkbox states, and wraps them in IxvaLiaOptions. Only when the parent view model has
 * both a team key and a program key does it build a CreateIxvaLiaThreadRequest and launch
 * SendIxvaLiaSuspendLambda in the view model's scope. Otherwise the text read is dropped without
 * any message.
 */
package app.ixvalia;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.chat.ixvalia.WriteIxvaLiaFragment;
import com.fenrolin.mobile.client.chat.ixvalia.WriteIxvaLiaViewModel;
import com.fenrolin.mobile.data.api.dto.CreateIxvaLiaThreadRequest;
import com.fenrolin.mobile.data.model.IxvaLiaOptions;
import com.fenrolin.mobile.data.model.ProgramKey;
import com.fenrolin.mobile.data.model.TeamKey;

import app.binding.NoteEditBinding;
import androidx.lifecycle.ViewModelKt;
import com.fenrolin.mobile.data.model.ChatThreadType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SendNoteClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final WriteIxvaLiaFragment fragment;
    public final CheckBox emailCheckBox;
    public final CheckBox messageCheckBox;

    public SendNoteClickListener(AlertDialog alertDialog, WriteIxvaLiaFragment writeIxvaLiaFragment, CheckBox checkBox, CheckBox checkBox2) {
        this.dialog = alertDialog;
        this.fragment = writeIxvaLiaFragment;
        this.emailCheckBox = checkBox;
        this.messageCheckBox = checkBox2;
    }

    public final void onClick(View view) {
        int mode = WriteIxvaLiaFragment.DEFAULT_MODE;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        WriteIxvaLiaFragment writeIxvaLiaFragment = this.fragment;
        // These checks throw if a captured field is null, before the dialog is touched.
        Intrinsics.checkNotNullParameter(writeIxvaLiaFragment, "this$0");
        CheckBox checkBox = this.emailCheckBox;
        Intrinsics.checkNotNullParameter(checkBox, "$emailCheckBox");
        CheckBox checkBox2 = this.messageCheckBox;
        Intrinsics.checkNotNullParameter(checkBox2, "$messageCheckBox");
        AlertDialog alertDialog = this.dialog;
        // Dismissal comes before any key check, so the dialog closes even when nothing is sent.
        alertDialog.dismiss();
        // String.valueOf turns a null text into the string "null" rather than throwing.
        String subject = String.valueOf(((NoteEditBinding)writeIxvaLiaFragment.getBinding()).titleEdit.getText());
        String note = String.valueOf(((NoteEditBinding)writeIxvaLiaFragment.getBinding()).noteEdit.getText());
        WriteIxvaLiaViewModel viewModel = writeIxvaLiaFragment.getParentViewModel();
        boolean bl2 = checkBox.isChecked();
        boolean bl3 = checkBox2.isChecked();
        IxvaLiaOptions ixvaLiaOptions = new IxvaLiaOptions(subject, note, bl3, bl2);
        TeamKey teamKey = viewModel.getTeamKey();
        if (teamKey != null) {
            ProgramKey programKey = viewModel.getProgramKey();
            if (programKey != null) {
                // The request carries the team and site ids from the team key, the program id, the
                // fixed "team" string, an empty string and the COACH_NOTE thread type value.
                CreateIxvaLiaThreadRequest request = new CreateIxvaLiaThreadRequest(teamKey.getTeamId(), "team",
                        teamKey.getSiteId(), programKey.getProgramId(), "", ChatThreadType.COACH_NOTE.getValue());
                // The coroutine is launched with the default start in the view model's scope, so
                // this click returns before the send finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendIxvaLiaSuspendLambda(viewModel, teamKey, request, ixvaLiaOptions, programKey));
            }
        }
    }
}
