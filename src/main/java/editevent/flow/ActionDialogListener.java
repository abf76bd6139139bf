/*
 * Dialog click listener whose every action ends the same way: the dialog and the button index are
 * handed to HeapInternal's capture call, and then the dialog is dismissed.
 */
package editevent.flow;

import android.content.DialogInterface;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.editevent.EditEventFragment;
import com.fenrolin.mobile.common.BaseActivity;

public final class ActionDialogListener implements DialogInterface.OnClickListener {
    public final int action;

    public ActionDialogListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The action code only picks which static field is read first, and that read can trigger
        // the owning class's static initialization: EditEventFragment for 0, BaseActivity for any
        // other value.
        switch (this.action) {
            case 0:
                int defaultIndex = EditEventFragment.DEFAULT_INDEX;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
                dialogInterface.dismiss();
                return;
            default:
                int defaultValue = BaseActivity.DEFAULT_VALUE;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
                dialogInterface.dismiss();
                return;
        }
    }
}
