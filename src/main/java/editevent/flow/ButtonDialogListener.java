/*
 * Click listener shared by several dialogs. For every action value it passes the dialog and the
 * clicked button to HeapInternal's capture call and then dismisses the dialog.
 */
package editevent.flow;

import android.content.DialogInterface;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.editevent.EditEventFragment;
import com.fenrolin.mobile.client.login.LoginFragment;
import com.fenrolin.mobile.client.userdetails.UserDetailsFragment;

public final class ButtonDialogListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction; negative values and values above 1 all take the default branch.
     */
    public final int action;

    public ButtonDialogListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only the static field read beforehand differs, and reading it may run the owning class's
        // static initializer: 0 reads EditEventFragment, 1 reads LoginFragment, and any other
        // value reads UserDetailsFragment.
        switch (this.action) {
            case 0:
                int defaultIndex = EditEventFragment.DEFAULT_INDEX;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
                dialogInterface.dismiss();
                return;
            case 1:
                int initialFlag = LoginFragment.INITIAL_FLAG;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
                dialogInterface.dismiss();
                return;
            default:
                int noIndex = UserDetailsFragment.NO_INDEX;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
                dialogInterface.dismiss();
                return;
        }
    }
}
