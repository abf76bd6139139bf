/*
 * Click listener that passes the clicked view to HeapInternal's onClick capture and then dismisses
 * the held AlertDialog, whatever the mode.
 */
package app.ixvalia;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.chat.ixvalia.WriteIxvaLiaFragment;
import com.fenrolin.mobile.client.home.HomeFragment;

public final class DismissDialogListener implements View.OnClickListener{
    /**
     * Only selects a switch branch; 0 and every other value end the same way, so any int is
     * accepted.
     */
    public final int mode;
    public final AlertDialog dialog;
    @Override
    public final void onClick(View v) {
        final int i;
        int i1 = this.mode;
        Dialog dailog = this.dialog;
        switch (i1) {
            case 0:
                i = WriteIxvaLiaFragment.DEFAULT_MODE;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                // In both branches the capture comes before dismiss, so HeapInternal gets the
                // click while the dialog is still open.
                dailog.dismiss();
                return;
            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                dailog.dismiss();
                return;
        }
    }

    public DismissDialogListener(AlertDialog dialog,int mode){
        this.mode=mode;
        this.dialog=dialog;
    }
}
