/*
 * On any button click, reads EditEventFragment.DEFAULT_INDEX, reports the dialog and button index
 * to HeapInternal's capture call, then dismisses the dialog; it keeps no state.
 */
package editevent.flow;

import android.content.DialogInterface;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.editevent.EditEventFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultIndex = EditEventFragment.DEFAULT_INDEX;
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, which);
        dialogInterface.dismiss();
    }
}
